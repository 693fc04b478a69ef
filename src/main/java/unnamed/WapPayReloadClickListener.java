package unnamed;

import android.view.View;

import com.alipay.android.app.sdk.WapPayActivity;

public class WapPayReloadClickListener implements View.OnClickListener {

	final WapPayActivity activity;
	public WapPayReloadClickListener(WapPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Reloads the current page of the view from WapPayActivity.getWebView.
		WapPayActivity.getWebView(this.activity).reload();
	}

}
