package unnamed;

import com.alipay.android.app.sdk.AliPay;
import com.alipay.android.app.util.FileDownloader;
import com.alipay.android.app.widget.Loading;

public class PayDownloadProgressListener implements FileDownloader.IDownloadProgress {

	final AliPay pay;
	private final Loading loading;
	public PayDownloadProgressListener(AliPay pay, Loading loading){
		this.pay = pay;
		this.loading = loading;
	}

	@Override
	public void downloadFail() {
		this.loading.dismiss();
		// On failure the task from AliPay.getTimeoutTask is posted at once rather than waited for.
		AliPay.getHandler(pay).post(AliPay.getTimeoutTask(pay));
	}

	@Override
	public void downloadProgress(float precent) {
	}

	@Override
	public void downloadSucess() {
		this.loading.dismiss();
		// On success the pending task is dropped before AliPay.installPlugin goes on.
		AliPay.getHandler(pay).removeCallbacks(AliPay.getTimeoutTask(pay));
		AliPay.installPlugin(pay);
	}

}
