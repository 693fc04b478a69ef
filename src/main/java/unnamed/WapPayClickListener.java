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
        // If the URL passes the SDK's check, the payment goes on through AliPay.f; otherwise the
        // URL and timeout are passed to WapPayActivity as extras.
        if (Utils.isVerifyURL(AliPay.c(owner.pay))) {
            AliPay.f(owner.pay);
        } else {
            Intent intent = new Intent(AliPay.b(owner.pay), WapPayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", AliPay.d(owner.pay));
            bundle.putInt("timeout", AliPay.e(owner.pay));
            intent.putExtras(bundle);
            AliPay.b(owner.pay).startActivity(intent);
        }
    }
}
