/*
 * Dialog button that calls confirm() on the pending JavaScript prompt result, which, unlike
 * confirm(String), supplies no text of its own.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

class JsPromptConfirmListener implements
		DialogInterface.OnClickListener {
	final DialogWebChromeClient host;
	private final JsPromptResult promptResult;

	JsPromptConfirmListener(DialogWebChromeClient dialogwebchromeclient,
			JsPromptResult jspromptresult) {
		host = dialogwebchromeclient;
		promptResult = jspromptresult;
	}

	public void onClick(DialogInterface dialoginterface, int i) {
		promptResult.confirm();
	}
}
