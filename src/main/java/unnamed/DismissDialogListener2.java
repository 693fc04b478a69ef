package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * The cancel button only closes the dialog; no download starts.
 */
class DismissDialogListener2 implements OnClickListener {
	
	final ClassDownloadClickListener parent;
	
	DismissDialogListener2(ClassDownloadClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
