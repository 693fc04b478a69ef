package unnamed;

import android.content.DialogInterface;

/**
 * Cancel button of the no-wifi download question: closes the dialog and downloads nothing.
 */
class DownloadCancelClickListener implements DialogInterface.OnClickListener {
	final DownloadClickListener owner;

	DownloadCancelClickListener(DownloadClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
