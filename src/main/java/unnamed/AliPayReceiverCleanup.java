/*
 * Closes the AliPay install flow. It dismisses the dialog if one exists, marks the install as
 * canceled, then unregisters the install receiver from the AliPay context.
 */
package unnamed;

import com.alipay.android.app.sdk.AliPay;

class AliPayReceiverCleanup implements Runnable {
    final PaymentTask owner;

    AliPayReceiverCleanup(PaymentTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (AliPay.getDialog(owner.pay) != null)
            AliPay.getDialog(owner.pay).dismiss();
        AliPay.setInstallCanceled(owner.pay, true);
        AliPay.getContext(owner.pay).unregisterReceiver(AliPay.getInstallReceiver(owner.pay));
    }
}
