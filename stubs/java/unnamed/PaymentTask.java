/*
 * Stand-in for an inner part of the payment SDK (outside code, not the real SDK): a pay in
 * progress; AliPayReceiverCleanup reaches its AliPay through pay.
 */
package unnamed;

import com.alipay.android.app.sdk.AliPay;

class PaymentTask {

	final AliPay pay;

	PaymentTask(AliPay pay) {
		this.pay = pay;
	}
}
