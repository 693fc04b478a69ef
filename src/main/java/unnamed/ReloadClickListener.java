package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.example.dezhiwkc.clas.ClassInfo_Activity;

/**
 * Dialog button that asks the class-info activity to load its data again.
 */
public class ReloadClickListener implements OnClickListener {
	final ClassInfo_Activity activity;

	public ReloadClickListener(ClassInfo_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ClassInfo_Activity.reload(activity);
	}
}
