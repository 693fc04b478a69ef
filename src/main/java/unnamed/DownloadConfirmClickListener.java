package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.example.dezhiwkc.clas.ClassInfo_Activity;

/**
 * Dialog button that starts the class-info activity's download after the user accepts downloading
 * without WiFi.
 */
public class DownloadConfirmClickListener implements OnClickListener {
	final ClassInfo_Activity activity;

	public DownloadConfirmClickListener(ClassInfo_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The which argument is ignored, so this must be set only on the confirming button.
		ClassInfo_Activity.startDownload(activity);
	}
}
