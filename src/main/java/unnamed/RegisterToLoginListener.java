/*
 * Leaves registration by opening LoginActivity and finishing RegisterActivity, so pressing back
 * from login does not return to the register form.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.dezhiwkc.login.LoginActivity;
import com.example.dezhiwkc.login.RegisterActivity;

public class RegisterToLoginListener implements View.OnClickListener {

    final RegisterActivity registerActivity;

    public RegisterToLoginListener(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onClick(View v) {
        // 切换到登录面板
        registerActivity.startActivity(new Intent(registerActivity,
            LoginActivity.class));
        registerActivity.finish();
    }
}
