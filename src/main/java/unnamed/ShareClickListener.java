/*
 * Opens the share dialog on its LoginSuccessShow activity through the static openShareDialog
 * helper.
 */
package unnamed;

import android.view.View;

import com.example.dezhiwkc.login.LoginSuccessShow;

public class ShareClickListener implements View.OnClickListener {
    final LoginSuccessShow showActivity;

    public ShareClickListener(LoginSuccessShow loginSuccessShow) {
        this.showActivity = loginSuccessShow;
    }

    @Override
    public void onClick(View v) {
        LoginSuccessShow.openShareDialog(showActivity);
    }
}
