/*
 * Dialog button that cancels the pending JavaScript prompt result, so the page's prompt() call
 * returns null.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

class JsPromptCancelListener implements
		DialogInterface.OnClickListener {
	final DialogWebChromeClient host;
	private final JsPromptResult promptResult;

	JsPromptCancelListener(DialogWebChromeClient dialogwebchromeclient,
			JsPromptResult jspromptresult) {
		host = dialogwebchromeclient;
		promptResult = jspromptresult;
	}

	public void onClick(DialogInterface dialoginterface, int i) {
		promptResult.cancel();
	}
}
