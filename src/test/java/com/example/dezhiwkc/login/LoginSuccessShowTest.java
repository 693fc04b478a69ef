/*
 * Registers a new phone through StartSteps to reach LoginSuccessShow. Its more button opens a 分享
 * dialog, and after the backend's stored password is changed, its login button ends on
 * LoginActivity with the 密码错误 toast.
 */
package com.example.dezhiwkc.login;

import static com.example.dezhiwkc.StartSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.dezhiwkc.AppHost;
import com.example.dezhiwkc.AppRunner;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.StartSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Issue 4: the login-success screen's share and login buttons. */
@RunWith(AppRunner.class)
public class LoginSuccessShowTest {

    @Test
    public void sharesThroughTheStandInAndARefusedLoginGoesBackToLogin() {
        String phone = StartSteps.newPhone();
        LoginSuccessShow s = StartSteps.register(phone, "abc123", 0);
        click(s.findViewById(R.id.login_success_show_more_bottom));
        assertTrue(StartSteps.dialog().isShowing());
        assertEquals("分享", shadowOf(StartSteps.dialog()).getTitle().toString());
        StartSteps.dialog().dismiss();

        // the password was changed elsewhere: the saved one is refused
        AppHost.backend().accounts.get(phone).put("password", "other1");
        click(s.findViewById(R.id.login_success_show_qq_bottom));
        AppHost.waitFor(LoginActivity.class);
        assertTrue(ShadowToast.showedToast("密码错误"));
    }
}
