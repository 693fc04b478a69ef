/*
 * Dialog button handler that sets the shared Global.WHERE_TO_GO value to 2, opens MainActivity and
 * finishes the login activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.example.dezhiwkc.MainActivity;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.login.LoginActivity;

public class GoMainDialogListener implements DialogInterface.OnClickListener {
    final LoginActivity activity;

    public GoMainDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // This is a static global shared across screens, and the login click handlers in this
        // package write 0 or 4 to it instead.
        Global.WHERE_TO_GO = 2;
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
