/*
 * Ensure-button handler for the confirm dialog of DialogWebChromeClient; confirming the stored
 * JsResult makes the page's confirm() call return true.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmOkListener implements DialogInterface.OnClickListener {

	final DialogWebChromeClient owner;
	private final JsResult result;
	JsConfirmOkListener(DialogWebChromeClient owner, JsResult result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.result.confirm();
	}
}
