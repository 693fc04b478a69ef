package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.android.app.sdk.AliPay;
import com.alipay.android.app.sdk.WapPayActivity;
import com.alipay.android.app.util.Utils;

 /**
  * Dialog button listener that continues an Alipay payment, either by a verified URL or by opening
  * the WAP payment screen.
  */
 class WapPayClickListener implements DialogInterface.OnClickListener {
	final DownloadFailDialogRunnable owner;

	WapPayClickListener(DownloadFailDialogRunnable downloadFailDialogRunnable) {
		owner=downloadFailDialogRunnable;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        // If the URL passes the SDK's check, the payment goes on through AliPay.continuePay; otherwise the
        // URL and timeout are passed to WapPayActivity as extras.
        if (Utils.isVerifyURL(AliPay.getOrderInfo(owner.pay))) {
            AliPay.continuePay(owner.pay);
        } else {
            Intent intent = new Intent(AliPay.getContext(owner.pay), WapPayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", AliPay.getWapPayUrl(owner.pay));
            bundle.putInt("timeout", AliPay.getWapPayTimeout(owner.pay));
            intent.putExtras(bundle);
            AliPay.getContext(owner.pay).startActivity(intent);
        }
    }
}
