package unnamed;

import com.alipay.android.app.sdk.AliPay;

class AliPayReceiverCleanup implements Runnable {
    final PaymentTask owner;

    AliPayReceiverCleanup(PaymentTask f) {
        owner = f;
    }

    @Override
    public void run() {
        if (AliPay.g(owner.pay) != null)
            AliPay.g(owner.pay).dismiss();
        AliPay.a(owner.pay, true);
        AliPay.b(owner.pay).unregisterReceiver(AliPay.h(owner.pay));
    }
}
