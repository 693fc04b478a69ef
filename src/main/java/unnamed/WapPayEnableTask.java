package unnamed;

import com.alipay.android.app.sdk.WapPayActivity;

public class WapPayEnableTask implements Runnable {

	final WapPayActivity activity;
	public WapPayEnableTask(WapPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The view from WapPayActivity.a is enabled again only if it is disabled.
		if (!WapPayActivity.a(this.activity)
				.isEnabled()) {
			WapPayActivity.a(this.activity)
					.setEnabled(true);
		}

		WapPayActivity.b(this.activity);
	}

}
