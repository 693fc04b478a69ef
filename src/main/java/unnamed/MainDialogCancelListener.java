/*
 * Dialog button listener for MainActivity whose click body is empty, so the activity stays open.
 */
package unnamed;

import android.content.DialogInterface;

import com.example.dezhiwkc.MainActivity;

public class MainDialogCancelListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public MainDialogCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
