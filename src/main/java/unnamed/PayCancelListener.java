/*
 * Runs when the loading dialog of a pay is cancelled. It dismisses the dialog, stops the
 * downloader, unregisters the install receiver and removes the pending timeout task. Then it
 * stores a 6001 result and wakes one thread waiting on AliPay.sLock.
 */
package unnamed;

import android.content.DialogInterface;

import com.alipay.android.app.sdk.AliPay;
import com.alipay.android.app.sdk.Result;
import com.alipay.android.app.sdk.ResultStatus;
import com.alipay.android.app.util.LogUtils;
import com.alipay.android.app.widget.Loading;

public class PayCancelListener implements DialogInterface.OnCancelListener {

	final AliPay pay;
	private final Loading loading;
	public PayCancelListener(AliPay pay, Loading loading){
		this.pay = pay;
		this.loading = loading;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// 请求中，用户点击取消，直接返回
		this.loading.dismiss();
		AliPay.getDownloader(pay).stop();

		// 注销注册器
		AliPay.getContext(pay).unregisterReceiver(AliPay.getInstallReceiver(pay));
		// 移除待执行的任务
		AliPay.getHandler(pay).removeCallbacks(AliPay.getTimeoutTask(pay));
		// The result is set before notify, and both run under sLock, because notify needs the
		// monitor of sLock.
		synchronized (AliPay.sLock) {
			ResultStatus resultStatus = ResultStatus.getResultState(6001);
			Result
					.setPayResult(Result.parseResult(resultStatus
							.getStatus(), resultStatus.getMsg(),
							""));

			try {
				AliPay.sLock.notify();
			} catch (Exception e) {
				LogUtils.printExceptionStackTrace(e);
			}
		}
	}
}
