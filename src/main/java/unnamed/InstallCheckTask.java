/*
 * Checks the plugin file at the pay's plugin path. If the check passes, it starts the install and
 * shows a dialog whose button ends the pay through InstallCancelClickListener. If it fails, it
 * stores a 4000 result and wakes one thread waiting on AliPay.sLock, so the caller gets an answer
 * at once.
 */
package unnamed;

import android.text.TextUtils;

import com.alipay.android.app.lib.ResourceMap;
import com.alipay.android.app.sdk.AliPay;
import com.alipay.android.app.sdk.Result;
import com.alipay.android.app.sdk.ResultStatus;
import com.alipay.android.app.util.LogUtils;
import com.alipay.android.app.util.Utils;
import com.alipay.android.app.widget.CustomAlertDialog;

public class InstallCheckTask implements Runnable {

	final AliPay pay;
	public InstallCheckTask(AliPay pay) {
		this.pay = pay;
	}

	@Override
	public void run() {
		// The install is started and the dialog shown only when the check on the file from
		// AliPay.getPluginPath passes.
		if (Utils.getUninatllApkInfo(AliPay.getContext(pay), AliPay.getPluginPath(pay))) {
			Utils.installApk(AliPay.getContext(pay), AliPay.getPluginPath(pay));
			CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(
					AliPay.getContext(pay));
			builder.setTitle(ResourceMap.getString_confirm_title());
			// If the plugin name is neither "safepay" nor "alipay", no message is set and the
			// dialog shows only its title.
			if (TextUtils.equals(AliPay.getPluginName(pay), "safepay")) {
				builder.setMessage(ResourceMap
						.getString_cancelInstallTips());
			} else if (TextUtils.equals(AliPay.getPluginName(pay), "alipay")) {
				builder.setMessage(ResourceMap
						.getString_cancelInstallAlipayTips());
			}
			// Only a positive button is added, so this listener handles the only choice on the
			// dialog.
			builder.setPositiveButton(ResourceMap.getString_ensure(),
					new InstallCancelClickListener(this));
			// The shown dialog is stored via AliPay.setDialog so it can be reached later.
			AliPay.setDialog(pay, builder.show());
		} else {
			// The result is set before notify and both happen under sLock, so it is already in
			// place when the waiter wakes.
			synchronized (AliPay.sLock) {
				ResultStatus resultStatus = ResultStatus.getResultState(4000);
				Result
						.setPayResult(Result.parseResult(resultStatus
								.getStatus(), resultStatus.getMsg(), ""));

				try {
					AliPay.sLock.notify();
				} catch (Exception e) {
					LogUtils.printExceptionStackTrace(e);
				}
			}
		}

	}
}
