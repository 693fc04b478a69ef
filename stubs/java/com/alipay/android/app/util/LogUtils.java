/*
 * Stand-in for the payment SDK's LogUtils (outside code, not the real SDK).
 */
package com.alipay.android.app.util;

public class LogUtils {

	public static void printExceptionStackTrace(Exception e) {
		e.printStackTrace();
	}
}
