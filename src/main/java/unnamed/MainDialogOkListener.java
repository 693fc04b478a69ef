/*
 * Dialog button listener that finishes MainActivity when it is clicked, closing the main screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.example.dezhiwkc.MainActivity;

public class MainDialogOkListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public MainDialogOkListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
