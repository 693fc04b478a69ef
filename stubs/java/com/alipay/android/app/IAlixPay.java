/*
 * Stand-in for the payment SDK's pay service interface (outside code, not the real SDK).
 */
package com.alipay.android.app;

import android.os.IBinder;
import android.os.IInterface;

public interface IAlixPay extends IInterface {

	abstract class Stub {

		/** The stand-in has no pay service: no binder gives one. */
		public static IAlixPay asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			IInterface local = binder.queryLocalInterface("com.alipay.android.app.IAlixPay");
			return local instanceof IAlixPay ? (IAlixPay) local : null;
		}
	}
}
