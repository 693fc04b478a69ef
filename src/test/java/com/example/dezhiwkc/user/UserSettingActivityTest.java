/*
 * Tests the account screen reached from the settings 个人信息 row, along with the grade change,
 * password change and logout screens opened from it. accountScreen() makes each test start with a
 * fresh person-info request, so a new screen shows what the backend now holds. Each test checks
 * the toast and the top activity, and reads the backend's stored account fields or the saved
 * preferences.
 */
package com.example.dezhiwkc.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.dezhiwkc.AppHost;
import com.example.dezhiwkc.AppRunner;
import com.example.dezhiwkc.FragmentSettingsTest;
import com.example.dezhiwkc.MainActivity;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.StartSteps;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.login.LoginActivity;
import com.example.dezhiwkc.utils.MyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Issue 10, job 2: the account screen, grade and password changes, log out. */
@RunWith(AppRunner.class)
public class UserSettingActivityTest {

    /** Settings, then 个人信息: the person-info request opens the account screen. */
    static UserSetting_Activity accountScreen(String account, String password) {
        // Logs in and opens settings for the account, clicks the layout_1 row, and waits until
        // UserSetting_Activity is on top.
        View row = FragmentSettingsTest.openSettings(account, password).getView().findViewById(R.id.layout_1);
        StartSteps.click(row);
        return AppHost.waitFor(UserSetting_Activity.class);
    }

    static String text(UserSetting_Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void accountScreenShowsThePersonalInfo() {
        String account = StartSteps.newAccount("123456");
        // With a membership date set, the account screen shows layout_gaozhong with that date and
        // keeps layout_chuzhong hidden.
        AppHost.backend().setMember(account, "1022", "2030-09-01");
        UserSetting_Activity a = accountScreen(account, "123456");
        assertEquals("账号：" + account, text(a, R.id.tv1));
        assertEquals("年级：高一", text(a, R.id.tv2));
        assertTrue(a.findViewById(R.id.layout_gaozhong).isShown());
        assertEquals("到期时间：2030-09-01", text(a, R.id.tv_gaozhong_time));
        assertFalse(a.findViewById(R.id.layout_chuzhong).isShown());
    }

    @Test
    public void gradeChangeShowsAfterTheNextPersonInfo() {
        String account = StartSteps.newAccount("123456");
        StartSteps.click(accountScreen(account, "123456").findViewById(R.id.layout_1));
        Change_Grade_Activity g = AppHost.waitFor(Change_Grade_Activity.class);
        Spinner grades = (Spinner) g.findViewById(R.id.change_grade_gradeSpinner);
        // The spinner starts on the current grade, 高一; choosing position 5 and saving stores 1036
        // on the backend.
        assertEquals("the current grade is preselected", "高一", grades.getSelectedItem());
        grades.setSelection(5);
        StartSteps.click(g.findViewById(R.id.change_grade_btn));
        AppHost.waitFor(UserSetting_Activity.class);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1036", AppHost.backend().accounts.get(account).get("grade"));

        // Opens a new account screen so the grade is read again from the person-info reply.
        assertEquals("年级：高三", text(accountScreen(account, "123456"), R.id.tv2));
    }

    @Test
    public void passwordChangeRefusesBadInputThenTheNewOneLogsIn() {
        String account = StartSteps.newAccount("123456");
        StartSteps.click(accountScreen(account, "123456").findViewById(R.id.layout_2));
        Change_Password_Activity p = AppHost.waitFor(Change_Password_Activity.class);
        // Each row holds the old password, the new one, the confirmation and the expected toast;
        // an empty new password gets the length message.
        String[][] refused = {
                {"654321", "abcdef", "abcdef", "旧密码错误"},
                {"123456", "abc", "abc", "新密码长度应在6～15位！"},
                {"123456", "abcdef", "abcdeg", "新密码不一致"},
                {"123456", "", "", "新密码长度应在6～15位！"}};
        for (String[] c : refused) {
            StartSteps.enter(p, R.id.change_password_oldPasswordInput, c[0]);
            StartSteps.enter(p, R.id.change_password_newPasswordInput, c[1]);
            StartSteps.enter(p, R.id.change_password_confirmPasswordInput, c[2]);
            StartSteps.click(p.findViewById(R.id.change_password_btn));
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            // After every refusal the password screen stays on top.
            assertEquals(p, AppHost.top());
        }
        // The old-password field still holds 123456 from the last refused row.
        StartSteps.enter(p, R.id.change_password_newPasswordInput, "abcdef");
        StartSteps.enter(p, R.id.change_password_confirmPasswordInput, "abcdef");
        StartSteps.click(p.findViewById(R.id.change_password_btn));
        AppHost.waitFor(UserSetting_Activity.class);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A successful change also saves the new password as a preference.
        assertEquals("abcdef", MyUtil.getPreference(p, "password"));

        // After the change, the old password lands on LoginActivity and the new one reaches
        // MainActivity.
        AppHost.launchWithAccount(account, "123456");
        AppHost.waitFor(LoginActivity.class);
        AppHost.launchWithAccount(account, "abcdef");
        AppHost.waitFor(MainActivity.class);
    }

    /** The session was lost meanwhile: the change is refused and the app returns to login. */
    @Test
    public void passwordChangeWithALostSessionGoesToLogin() {
        String account = StartSteps.newAccount("123456");
        StartSteps.click(accountScreen(account, "123456").findViewById(R.id.layout_2));
        Change_Password_Activity p = AppHost.waitFor(Change_Password_Activity.class);
        AppHost.backend().openSession(account);// 另一台设备登录了同一账号
        StartSteps.enter(p, R.id.change_password_oldPasswordInput, "123456");
        StartSteps.enter(p, R.id.change_password_newPasswordInput, "abcdef");
        StartSteps.enter(p, R.id.change_password_confirmPasswordInput, "abcdef");
        // The backend refuses the change, and confirming the alert finishes this screen and
        // returns to login; the stored password stays 123456.
        StartSteps.click(p.findViewById(R.id.change_password_btn));
        StartSteps.answer("你的帐号已在其它设备上登录", DialogInterface.BUTTON_POSITIVE);
        AppHost.waitFor(LoginActivity.class);
        assertTrue(p.isFinishing());
        assertEquals("123456", AppHost.backend().accounts.get(account).get("password"));
    }

    @Test
    public void logoutClearsTheSavedAccountAndReturnsToLogin() {
        UserSetting_Activity a = accountScreen(StartSteps.newAccount("123456"), "123456");
        // Confirming the logout clears Global.UserID and the saved account and password
        // preferences.
        StartSteps.click(a.findViewById(R.id.logout));
        StartSteps.answer("是否注销当前用户?", DialogInterface.BUTTON_POSITIVE);
        AppHost.waitFor(LoginActivity.class);
        assertTrue(a.isFinishing());
        assertEquals("", Global.UserID);
        assertEquals("", MyUtil.getPreference(a, "account"));
        assertEquals("", MyUtil.getPreference(a, "password"));
    }
}
