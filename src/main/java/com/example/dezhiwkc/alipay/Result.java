/*
 * Parses a semicolon-separated payment result string, keeping the resultStatus value and the memo
 * value with one pair of surrounding braces removed. A null or empty input leaves both as empty
 * strings.
 */
package com.example.dezhiwkc.alipay;

import android.text.TextUtils;

/**
 * @explain 支付结果：resultStatus={9000};memo={...};result={...}
 */
public class Result {

	private String resultStatus = "";
	/** 给用户看的说明（memo） */
	private String result = "";

	public Result(String rawResult) {
		if (TextUtils.isEmpty(rawResult)) {
			return;
		}
		for (String part : rawResult.split(";")) {
			if (part.startsWith("resultStatus=")) {
				resultStatus = getContent(part, "resultStatus=");
			} else if (part.startsWith("memo=")) {
				result = getContent(part, "memo=");
			}
		}
	}

	/** 取 key={内容} 的内容 */
	private String getContent(String part, String key) {
		// For example "memo={ok}" with key "memo=" gives "{ok}" here and "ok" after the brace
		// check; content without braces is returned unchanged.
		String content = part.substring(key.length());
		if (content.startsWith("{") && content.endsWith("}")) {
			content = content.substring(1, content.length() - 1);
		}
		return content;
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}
