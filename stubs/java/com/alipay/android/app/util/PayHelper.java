/*
 * Stand-in for the payment SDK's PayHelper (outside code, not the real SDK): keeps the bound pay
 * service under its lock.
 */
package com.alipay.android.app.util;

import com.alipay.android.app.IAlixPay;

public class PayHelper {

	private final Object lock = new Object();
	private IAlixPay service;

	public static Object getLock(PayHelper helper) {
		return helper.lock;
	}

	public static void setService(PayHelper helper, IAlixPay service) {
		helper.service = service;
	}
}
