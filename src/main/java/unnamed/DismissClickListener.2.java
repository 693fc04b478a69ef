package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.example.dezhiwkc.clas.ClassInfo_Activity;

/**
 * Dialog button that only closes the dialog; the activity it holds is not used.
 */
public class DismissClickListener implements OnClickListener {
	final ClassInfo_Activity activity;

	public DismissClickListener(ClassInfo_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
