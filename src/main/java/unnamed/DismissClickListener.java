package unnamed;

import android.content.DialogInterface;

/**
 * Closes the confirmation dialog with no other effect.
 */
class DismissClickListener implements
		android.content.DialogInterface.OnClickListener {
	final DeleteConfirmDialogListener outer;

	DismissClickListener(DeleteConfirmDialogListener deleteconfirmdialoglistener) {
		outer = deleteconfirmdialoglistener;
	}

	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}
}
