/*
 * Maps a request failure code to display text. Codes 513 to 517 share one transfer-error text, and
 * unlisted codes fall to a generic server error; both of these show the code.
 */
package com.example.dezhiwkc.net;

/**
 * @explain 请求失败码转成提示文字
 */
public class Err {

	public static String formatError(Integer code) {
		switch (code) {
		case -2:
			return "网络连接失败，请检查网络";
		case 256:
			return "请求参数为空";
		case 261:
			return "服务器没有返回数据";
		case 513:
		case 514:
		case 515:
		case 516:
		case 517:
			return "数据传输出错(" + code + ")";
		default:
			return "服务器错误(" + code + ")";
		}
	}
}
