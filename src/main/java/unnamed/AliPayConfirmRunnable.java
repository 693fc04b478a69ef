/*
 * Shows an AliPay confirmation dialog on whichever thread runs it, with title and button labels
 * from ResourceMap and the given message; the cancel button hands the cancelable flag to
 * AliPayCancelListener and the ensure button goes to InstallReceiverClickListener.
 */
package unnamed;

import com.alipay.android.app.lib.ResourceMap;
import com.alipay.android.app.sdk.AliPay;
import com.alipay.android.app.widget.CustomAlertDialog;

public class AliPayConfirmRunnable implements Runnable {
	final AliPay pay;

	public AliPayConfirmRunnable(AliPay pay, String message, boolean cancelable) {

		this.pay = pay;
		this.message = message;
		this.cancelable = cancelable;
	}

	private final String message;
	private final boolean cancelable;


    public void run() {
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(
        		AliPay.getContext(pay));
        builder.setTitle(ResourceMap.getString_confirm_title());

        builder.setMessage(message);
        builder.setNegativeButton(ResourceMap.getString_cancel(),
                new AliPayCancelListener(this, cancelable));
        builder.setPositiveButton(ResourceMap.getString_ensure(),
                new InstallReceiverClickListener(this));
        builder.show();
    }
    }
