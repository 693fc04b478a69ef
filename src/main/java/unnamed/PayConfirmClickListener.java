/*
 * Handles the button of the confirm dialog from ConfirmPayDialogTask that it is given. When
 * useWapPay is true, it opens WapPayActivity with the pay's wap url and timeout as extras. When it
 * is false, the pay ends with a 6001 result and one thread waiting on AliPay.sLock is woken.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.android.app.sdk.AliPay;
import com.alipay.android.app.sdk.Result;
import com.alipay.android.app.sdk.ResultStatus;
import com.alipay.android.app.sdk.WapPayActivity;
import com.alipay.android.app.util.LogUtils;

class PayConfirmClickListener implements DialogInterface.OnClickListener {

	final ConfirmPayDialogTask owner;
	private final boolean useWapPay;
	PayConfirmClickListener(ConfirmPayDialogTask owner, boolean useWapPay) {
		this.owner = owner;
		this.useWapPay = useWapPay;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 如果为wap支付
		if (this.useWapPay) {
			// The wap page gets the url from AliPay.getWapPayUrl and the timeout from AliPay.getWapPayTimeout.
			Intent intent = new Intent(AliPay.getContext(owner.pay),
					WapPayActivity.class);
			Bundle bundle = new Bundle();
			// WapPayOpenClickListener sets the same "url" and "timeout" keys, so both paths open
			// the page the same way.
			bundle.putString("url", AliPay.getWapPayUrl(owner.pay));
			bundle.putInt("timeout", AliPay.getWapPayTimeout(owner.pay));
			intent.putExtras(bundle);
			AliPay.getContext(owner.pay).startActivity(intent);
		} else {
			// This branch opens no page, so the notify here is what releases any thread waiting on
			// sLock for the result.
			synchronized (AliPay.sLock) {
				ResultStatus resultStatus = ResultStatus.getResultState(6001);
				Result
						.setPayResult(Result.parseResult(
								resultStatus.getStatus(), resultStatus.getMsg(),
								""));

				try {
					AliPay.sLock.notify();
				} catch (Exception e) {
					LogUtils.printExceptionStackTrace(e);
				}
			}
		}
	}

}
