/*
 * Handles the ensure button of the dialog from ConfirmPayDialogTask. It decides from the pay's
 * order info whether to open the wap page or go on with the pay.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.android.app.sdk.AliPay;
import com.alipay.android.app.sdk.WapPayActivity;
import com.alipay.android.app.util.Utils;

class WapPayOpenClickListener implements DialogInterface.OnClickListener {

	final ConfirmPayDialogTask owner;
	WapPayOpenClickListener(ConfirmPayDialogTask owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// When Utils.isVerifyURL fails, the wap page is opened; otherwise AliPay.continuePay
		// handles the pay.
		if (!Utils.isVerifyURL(AliPay.getOrderInfo(owner.pay))) {
			Intent intent = new Intent(AliPay.getContext(owner.pay),
					WapPayActivity.class);
			Bundle bundle = new Bundle();
			// The extras use the same "url" and "timeout" keys as PayConfirmClickListener.
			bundle.putString("url", AliPay.getWapPayUrl(owner.pay));
			bundle.putInt("timeout", AliPay.getWapPayTimeout(owner.pay));
			intent.putExtras(bundle);
			AliPay.getContext(owner.pay).startActivity(intent);
		} else {
			AliPay.continuePay(owner.pay);
		}
	}

}
