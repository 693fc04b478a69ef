/*
 * Handles the ensure button of the install dialog from InstallCheckTask. It stops the install
 * receiver, passes false to AliPay.setInstallCanceled, stores a 6001 pay result and wakes one
 * thread waiting on AliPay.sLock.
 */
package unnamed;

import android.content.DialogInterface;

import com.alipay.android.app.sdk.AliPay;
import com.alipay.android.app.sdk.Result;
import com.alipay.android.app.sdk.ResultStatus;
import com.alipay.android.app.util.LogUtils;

class InstallCancelClickListener implements DialogInterface.OnClickListener {
	final InstallCheckTask owner;
	InstallCancelClickListener(InstallCheckTask owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AliPay.getContext(owner.pay).unregisterReceiver(AliPay.getInstallReceiver(owner.pay));
		AliPay.setInstallCanceled(owner.pay, false);

		ResultStatus resultStatus = ResultStatus.getResultState(6001);
		Result.setPayResult(Result.parseResult(resultStatus.getStatus(),
				resultStatus.getMsg(), ""));

		synchronized (AliPay.sLock) {
			try {
				// notify must be called while the monitor of sLock is held, so the call sits
				// inside the synchronized block.
				AliPay.sLock.notify();
			} catch (Exception e) {
				LogUtils.printExceptionStackTrace(e);
			}
		}
	}
}
