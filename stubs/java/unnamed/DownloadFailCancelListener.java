/*
 * Stand-in for an inner part of the payment SDK (outside code, not the real SDK): the cancel button
 * of DownloadFailDialogRunnable's dialog; it answers the waiting pay with "cancelled".
 */
package unnamed;

import android.content.DialogInterface;

import com.alipay.android.app.sdk.AliPay;
import com.alipay.android.app.sdk.Result;
import com.alipay.android.app.sdk.ResultStatus;

class DownloadFailCancelListener implements DialogInterface.OnClickListener {

	final DownloadFailDialogRunnable owner;

	DownloadFailCancelListener(DownloadFailDialogRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		synchronized (AliPay.sLock) {
			ResultStatus resultStatus = ResultStatus.getResultState(6001);
			Result.setPayResult(Result.parseResult(resultStatus.getStatus(), resultStatus.getMsg(), ""));
			AliPay.sLock.notify();
		}
	}
}
