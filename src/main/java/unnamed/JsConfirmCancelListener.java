/*
 * Cancel-button handler for the confirm dialog of DialogWebChromeClient; cancelling the stored
 * JsResult makes the page's confirm() call return false.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmCancelListener implements DialogInterface.OnClickListener {

	final DialogWebChromeClient owner;
	private final JsResult result;

	JsConfirmCancelListener(DialogWebChromeClient owner, JsResult result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.result.cancel();
	}
}
