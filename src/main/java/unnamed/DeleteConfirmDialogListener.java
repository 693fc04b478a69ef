/*
 * Closes the action dialog and opens a confirmation dialog for the same position; its positive
 * button only dismisses, while its negative button performs the deletion.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DeleteConfirmDialogListener implements
		DialogInterface.OnClickListener {
	final CollectionItemLongClickListener outer;
	private final int position;

	DeleteConfirmDialogListener(
			CollectionItemLongClickListener listener, int position) {
		outer = listener;
		this.position = position;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		AlertDialog.Builder builder = new AlertDialog.Builder(
				outer.collection.getActivity());
		// Closing this dialog any way other than the negative button deletes nothing.
		builder.setCancelable(false);
		builder.setIcon(android.R.drawable.ic_menu_info_details);
		builder.setMessage("\u786E\u8BA4\u5220\u9664");
		builder.setPositiveButton("\u53D6\u6D88",
				new DismissClickListener(this));
		builder.setNegativeButton("\u786E\u5B9A",
				new DeleteCollectionListener(this, position));
		AlertDialog alertdialog = builder.create();
		alertdialog.setCanceledOnTouchOutside(true);
		alertdialog.show();
	}
}
