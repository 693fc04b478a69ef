/*
 * Cancel-button handler for the alert dialog of DialogWebChromeClient; cancelling the stored
 * JsResult lets the page's waiting alert call return.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsAlertCancelListener implements DialogInterface.OnClickListener {

	final DialogWebChromeClient owner;
	private final JsResult result;
	JsAlertCancelListener(DialogWebChromeClient owner, JsResult result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.result.cancel();
	}
}
