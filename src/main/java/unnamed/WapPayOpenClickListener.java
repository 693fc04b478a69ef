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
		// When Utils.isVerifyURL fails, the wap page is opened; otherwise AliPay.f handles the
		// pay.
		if (!Utils.isVerifyURL(AliPay.c(owner.pay))) {
			Intent intent = new Intent(AliPay.b(owner.pay),
					WapPayActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("url", AliPay.d(owner.pay));
			bundle.putInt("timeout", AliPay.e(owner.pay));
			intent.putExtras(bundle);
			AliPay.b(owner.pay).startActivity(intent);
		} else {
			AliPay.f(owner.pay);
		}
	}

}
