/*
 * Turns a page's JavaScript alert, confirm and prompt calls into native AlertDialogs shown over
 * the given WapPayActivity. All three dialogs use the same title and the same ensure and cancel
 * strings. Each button gets a listener that holds the JsResult and settles it by confirming or
 * cancelling, so the page's blocked script can go on.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alipay.android.app.lib.ResourceMap;
import com.alipay.android.app.sdk.WapPayActivity;

public class DialogWebChromeClient extends WebChromeClient{
	
	final WapPayActivity activity;
	public DialogWebChromeClient(WapPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			final JsResult result) {
		// The alert also gets a cancel button, and either button settles result, because the
		// WebView waits on it.
		new AlertDialog.Builder(this.activity)
				.setTitle(ResourceMap.getString_confirm_title())
				.setMessage(message)
				.setPositiveButton(ResourceMap.getString_ensure(),
						new JsAlertOkListener(this, result)).setNegativeButton(
						ResourceMap.getString_cancel(),
						new JsAlertCancelListener(this, result)).show();
		// Returning true tells the WebView this client shows the dialog and will settle result, so
		// it shows no dialog of its own.
		return true;
	}
	
	// 设置confirm对话框，点击确定调用js的confirm方法，点击取消调用js的cancel方法
	@Override
	public boolean onJsConfirm(WebView view, String url, String message,
			final JsResult result) {
		new AlertDialog.Builder(this.activity)
				.setTitle(ResourceMap.getString_confirm_title())
				.setMessage(message)
				.setPositiveButton(ResourceMap.getString_ensure(),
						new JsConfirmOkListener(this, result))
				.setNegativeButton(ResourceMap.getString_cancel(),
						new JsConfirmCancelListener(this, result)).show();
		return true;
	}

	// 设置prompt对话框，点击确定调用confirm方法，点击取消调用cancel方法
	@Override
	public boolean onJsPrompt(WebView view, String url, String message,
			String defaultValue, final JsPromptResult result) {
		// defaultValue is not used and the dialog has no input field, so the user only chooses
		// ensure or cancel.
		new AlertDialog.Builder(this.activity)
				.setTitle(ResourceMap.getString_confirm_title())
				.setMessage(message)
				.setPositiveButton(ResourceMap.getString_ensure(),
						new JsPromptConfirmListener(this, result))
				.setNegativeButton(ResourceMap.getString_cancel(),
						new JsPromptCancelListener(this, result)).show();
		return true;
	}

}
