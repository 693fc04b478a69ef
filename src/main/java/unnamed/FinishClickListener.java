/*
 * Dialog button that sets result code 77 on the class-info activity and closes it, so a caller
 * that started it for result receives 77.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.example.dezhiwkc.clas.ClassInfo_Activity;

public class FinishClickListener implements OnClickListener {
	final ClassInfo_Activity activity;

	public FinishClickListener(ClassInfo_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.setResult(77);
		activity.finish();
	}
}
