/*
 * Cancel button of the no-Wi-Fi download prompt; clicking it only dismisses the dialog, so no
 * download starts.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class WifiCancelListener implements OnClickListener {
	
	final ClassDownloadClickListener parent;
	
	WifiCancelListener(ClassDownloadClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
