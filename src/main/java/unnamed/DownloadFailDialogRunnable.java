/*
 * Stops the AliPay instance's downloader and then shows a confirm dialog whose texts come from
 * ResourceMap. The cancel button is wired to DownloadFailCancelListener and the redo button to
 * WapPayClickListener, and each listener receives this runnable.
 */
package unnamed;

import com.alipay.android.app.lib.ResourceMap;
import com.alipay.android.app.sdk.AliPay;
import com.alipay.android.app.widget.CustomAlertDialog;

public class DownloadFailDialogRunnable implements Runnable{
	
	final AliPay pay;
	
	public DownloadFailDialogRunnable(AliPay pay) {
		this.pay = pay;
	}

	@Override
	public void run() {
		AliPay.getDownloader(pay).stop();
		CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(
				AliPay.getContext(pay));
		builder.setTitle(ResourceMap.getString_confirm_title());
		builder.setMessage(ResourceMap.getString_download_fail());
		builder.setNegativeButton(ResourceMap.getString_cancel(),
				new DownloadFailCancelListener(this));
		builder.setPositiveButton(ResourceMap.getString_redo(),
				new WapPayClickListener(this));
		builder.show();
		
	}

}
