/*
 * Handles a button press in a custom alert dialog: a button without a Message tag just dismisses
 * the dialog; otherwise a copy of the tagged Message goes to its target and message 1, carrying
 * the dialog, is posted to the dialog's handler.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.alipay.android.app.widget.CustomAlertDialog;

public class DialogButtonClickListener implements View.OnClickListener {
	final CustomAlertDialog dialog;

	public DialogButtonClickListener(CustomAlertDialog customalertdialog) {
		dialog = customalertdialog;
	}

	public void onClick(View view) {
		Message message = (Message) view.getTag();
		if (message == null) {
			dialog.dismiss();
			return;
		} else {
			Message copy = Message.obtain(message);
			if (copy != null) {
				copy.sendToTarget();
			}
			CustomAlertDialog.getHandler(dialog)
					.obtainMessage(1,
							CustomAlertDialog.getDialog(dialog)).sendToTarget();
			return;
		}
	}
}
