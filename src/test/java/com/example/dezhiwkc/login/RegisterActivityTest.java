/*
 * Covers RegisterActivity through StartSteps. One test registers a new phone, goes through
 * LoginSuccessShow to MainActivity, and checks the stored grade and Global.UserID. The other sends
 * the form with a series of bad inputs and expects each to be refused with its own toast while the
 * screen stays open.
 */
package com.example.dezhiwkc.login;

import static com.example.dezhiwkc.StartSteps.click;
import static com.example.dezhiwkc.StartSteps.enter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.example.dezhiwkc.AppHost;
import com.example.dezhiwkc.AppRunner;
import com.example.dezhiwkc.MainActivity;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.StartSteps;
import com.example.dezhiwkc.entity.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Issue 4: registration with an SMS code, then on through the login-success screen. */
@RunWith(AppRunner.class)
public class RegisterActivityTest {

    @Test
    public void newAccountRegistersLogsInAndReachesTheMainScreen() {
        String phone = StartSteps.newPhone();
        LoginSuccessShow s = StartSteps.register(phone, "abc123", 3);
        assertEquals("您已成为启航的一员!",
                ((TextView) s.findViewById(R.id.login_success_show_message)).getText().toString());
        assertEquals("1034", AppHost.backend().accounts.get(phone).get("grade"));
        click(s.findViewById(R.id.login_success_show_share_bottom));
        AppHost.waitFor(MainActivity.class);
        assertEquals(AppHost.backend().accounts.get(phone).get("userid"), Global.UserID);
    }

    /**
     * register_password_input receives the code and register_confirm_input the password. The
     * helper then clicks register and waits until the latest toast equals message.
     */
    private static void submit(RegisterActivity r, String phone, String code, String password, String message) {
        enter(r, R.id.register_username_input, phone);
        enter(r, R.id.register_password_input, code);
        enter(r, R.id.register_confirm_input, password);
        click(r.findViewById(R.id.register_btn));
        AppHost.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wrongInputIsRefusedWithItsMessage() {
        RegisterActivity r = StartSteps.registerScreen();
        TextView getCode = (TextView) r.findViewById(R.id.to_login_register);
        // An eleven-digit number that the app still refuses as a bad format, before any code is
        // sent.
        enter(r, R.id.register_username_input, "12345678901");
        click(getCode);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        // a number that has an account already: the code comes, the server refuses the account
        String taken = StartSteps.newAccount("abc123");
        enter(r, R.id.register_username_input, taken);
        click(getCode);
        String code = StartSteps.sms(taken, "您的验证码是");
        // Once the code has been sent, the get-code view is disabled, and afterwards its text
        // starts with 重新获取.
        AppHost.waitFor(() -> !getCode.isEnabled());

        // The order follows the checks: empty phone, empty code, empty password, wrong code, short
        // password, code sent to another phone, and then a phone that already has an account.
        submit(r, "", "", "", "请填写手机号");
        submit(r, taken, "", "", "请填写验证码");
        submit(r, taken, code, "", "请填写密码");
        submit(r, taken, "0000", "abc123", "验证码错误");
        submit(r, taken, code, "abc", "密码长度应在6～15位！");
        submit(r, StartSteps.newPhone(), code, "abc123", "手机号与验证码不匹配");
        submit(r, taken, code, "abc123", "该手机号已注册");
        assertFalse(r.isFinishing());
        assertTrue(getCode.getText().toString().startsWith("重新获取"));
    }
}
