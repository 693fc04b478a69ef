/*
 * Stand-in for the payment SDK's web pay page (outside code, not the real SDK): a WebView that
 * loads the "url" extra, with a reload button. The stand-in's AliPay never opens it.
 */
package com.alipay.android.app.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import unnamed.DialogWebChromeClient;
import unnamed.WapPayReloadClickListener;

public class WapPayActivity extends Activity {

	private Button reload;
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		reload = new Button(this);
		reload.setText("刷新");
		reload.setOnClickListener(new WapPayReloadClickListener(this));
		webView = new WebView(this);
		webView.setWebChromeClient(new DialogWebChromeClient(this));
		layout.addView(reload);
		layout.addView(webView);
		setContentView(layout);
		webView.loadUrl(getIntent().getStringExtra("url"));
	}

	public static View getReloadButton(WapPayActivity activity) {
		return activity.reload;
	}

	/** Loads the page again. */
	public static void reloadPage(WapPayActivity activity) {
		activity.webView.reload();
	}

	public static WebView getWebView(WapPayActivity activity) {
		return activity.webView;
	}
}
