/*
 * Dialog button handler that closes the dialog and then finishes the login activity it was created
 * with, so that screen ends.
 */
package unnamed;

import android.content.DialogInterface;

import com.example.dezhiwkc.login.LoginActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    final LoginActivity activity;

    public ExitDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.finish();
    }
}
