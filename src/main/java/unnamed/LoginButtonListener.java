package unnamed;

import android.view.View;

import com.example.dezhiwkc.login.LoginSuccessShow;

public class LoginButtonListener implements android.view.View.OnClickListener {
    final LoginSuccessShow showActivity;

    public LoginButtonListener(LoginSuccessShow loginSuccessShow) {
        this.showActivity = loginSuccessShow;
    }

    @Override
    public void onClick(View v) {
        LoginSuccessShow.openShareDialog(showActivity);
    }
}
