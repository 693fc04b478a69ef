package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.example.dezhiwkc.clas.ClassInfo_Activity;

/**
 * Closes the confirmation dialog with no other effect.
 * Dialog button that only closes the dialog; the activity it holds is not used.
 */
public class DismissClickListener implements OnClickListener {
	final DeleteConfirmDialogListener outer;
	final ClassInfo_Activity activity;

	DismissClickListener(DeleteConfirmDialogListener deleteconfirmdialoglistener) {
		outer = deleteconfirmdialoglistener;
		activity = null;
	}

	public DismissClickListener(ClassInfo_Activity activity) {
		this.activity = activity;
		outer = null;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
