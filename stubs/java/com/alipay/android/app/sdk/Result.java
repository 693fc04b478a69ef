/*
 * Stand-in for the payment SDK's Result (outside code, not the real SDK): holds the answer that the
 * next AliPay.pay gives, in the form resultStatus={..};memo={..};result={..}. The answer is
 * "not paid" unless setPayResult set another one; pay() takes it once.
 */
package com.alipay.android.app.sdk;

public class Result {

	private static String payResult;

	public static String parseResult(int status, String memo, String result) {
		return "resultStatus={" + status + "};memo={" + memo + "};result={" + result + "}";
	}

	public static synchronized void setPayResult(String result) {
		payResult = result;
	}

	static synchronized String takePayResult() {
		String result = payResult;
		payResult = null;
		if (result == null) {
			ResultStatus notPaid = ResultStatus.getResultState(4000);
			result = parseResult(notPaid.getStatus(), notPaid.getMsg(), "");
		}
		return result;
	}
}
