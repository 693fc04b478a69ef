package unnamed;

import com.alipay.android.app.sdk.WapPayActivity;

public class WapPayEnableTask implements Runnable {

	final WapPayActivity activity;
	public WapPayEnableTask(WapPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The view from WapPayActivity.getReloadButton is enabled again only if it is disabled.
		if (!WapPayActivity.getReloadButton(this.activity)
				.isEnabled()) {
			WapPayActivity.getReloadButton(this.activity)
					.setEnabled(true);
		}

		WapPayActivity.reloadPage(this.activity);
	}

}
