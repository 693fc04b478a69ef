/*
 * Shows a confirm dialog with the given message for one AliPay pay, and hands each button a
 * listener that keeps this task as its owner. The negative button's listener either opens the wap
 * page or ends the pay with a 6001 result, depending on useWapPay. The positive button's listener
 * chooses between the wap page and AliPay.continuePay.
 */
package unnamed;

import com.alipay.android.app.lib.ResourceMap;
import com.alipay.android.app.sdk.AliPay;
import com.alipay.android.app.widget.CustomAlertDialog;

public class ConfirmPayDialogTask implements Runnable {

	/**
	 * Package-visible so the button listeners can reach the pay through their owner.
	 */
	final AliPay pay;
	private final String message;
	private final boolean useWapPay;
	public ConfirmPayDialogTask(AliPay pay, String message, boolean useWapPay) {
		this.pay = pay;
		this.message = message;
		this.useWapPay = useWapPay;
	}

	@Override
	public void run() {

			// The dialog is built with the context from AliPay.getContext, so this task must run on the UI
			// thread.
			CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(
					AliPay.getContext(this.pay));
			builder.setTitle(ResourceMap.getString_confirm_title());
			builder.setMessage(this.message);
			// useWapPay is passed on here, so the cancel button still opens the wap page when it
			// is true.
			builder.setNegativeButton(ResourceMap.getString_cancel(),
					new PayConfirmClickListener(this, this.useWapPay));
			builder.setPositiveButton(ResourceMap.getString_ensure(),
					new WapPayOpenClickListener(this));
			// 此处弹出对话框
			builder.show();

	}
}
