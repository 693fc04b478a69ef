/*
 * Exercises LoginActivity against the test backend: each test creates an account through
 * StartSteps, opens the login screen, and drives it with entered text and clicks. It checks the
 * toasts, dialog answers and whichever activity ends up on top. The cases are input checks, the
 * password box's visible mode, a password reset by SMS, offline entry with the backend stopped, a
 * session taken by a login elsewhere, and that each screen's action bar shows under a Material
 * theme. Tests that stop the backend restart it in finally through AppHost.backend().
 */
package com.example.dezhiwkc.login;

import static com.example.dezhiwkc.StartSteps.answer;
import static com.example.dezhiwkc.StartSteps.click;
import static com.example.dezhiwkc.StartSteps.enter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.dezhiwkc.AppHost;
import com.example.dezhiwkc.AppRunner;
import com.example.dezhiwkc.FragmentDownload;
import com.example.dezhiwkc.MainActivity;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.Instructions_Activity;
import com.example.dezhiwkc.StartSteps;
import com.example.dezhiwkc.clas.ClassInfo_Activity;
import com.example.dezhiwkc.entity.ClassInfo;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.entity.PersonalInfo;
import com.example.dezhiwkc.left_right.FragmentClassList;
import com.example.dezhiwkc.user.About_Activity;
import com.example.dezhiwkc.user.Advices_Activity;
import com.example.dezhiwkc.user.Change_Grade_Activity;
import com.example.dezhiwkc.user.Change_Password_Activity;
import com.example.dezhiwkc.utils.MyUtil;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Issue 4: login, forgotten password, offline entry and a lost session. */
@RunWith(AppRunner.class)
public class LoginActivityTest {

    @Test
    public void logInRefusesWrongInputThenOpensTheMainScreen() {
        String account = StartSteps.newAccount("secret1");
        LoginActivity l = StartSteps.loginScreen();
        // An empty account is refused first and an empty password second, each with its own toast
        // and no request.
        click(l.findViewById(R.id.lgoinButton));
        assertEquals("请您输入手机号！", ShadowToast.getTextOfLatestToast());
        enter(l, R.id.accountField, account);
        click(l.findViewById(R.id.lgoinButton));
        assertEquals("请您输入密码！", ShadowToast.getTextOfLatestToast());

        // Checking rememberpassword switches the field to visible-password input, and unchecking
        // switches it back.
        EditText password = (EditText) l.findViewById(R.id.passwordField);
        ((CheckBox) l.findViewById(R.id.rememberpassword)).setChecked(true);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        ((CheckBox) l.findViewById(R.id.rememberpassword)).setChecked(false);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());

        // The backend refuses the wrong password with a toast; one back press then only shows the
        // 再按一次退出程序 toast.
        password.setText("wrong1");
        click(l.findViewById(R.id.lgoinButton));
        AppHost.waitFor(() -> ShadowToast.showedToast("密码错误"));
        l.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());

        password.setText("secret1");
        click(l.findViewById(R.id.lgoinButton));
        // A successful login sets Global.UserID to the backend's userid and saves both the account
        // and the password as preferences.
        AppHost.waitFor(MainActivity.class);
        assertEquals(AppHost.backend().accounts.get(account).get("userid"), Global.UserID);
        assertEquals(account, MyUtil.getPreference(l, "account"));
        assertEquals("secret1", MyUtil.getPreference(l, "password"));
    }

    @Test
    public void forgottenPasswordComesBySmsAndLogsIn() {
        String account = StartSteps.newAccount("secret1");
        LoginActivity l = StartSteps.loginScreen();
        click(l.findViewById(R.id.forgotPassword));
        assertEquals("请您输入手机号！", ShadowToast.getTextOfLatestToast());
        enter(l, R.id.accountField, account);
        click(l.findViewById(R.id.forgotPassword));
        // The positive answer asks the backend to send a new password; StartSteps.sms reads it
        // from the message that starts with 您的新密码是.
        answer("忘记密码", DialogInterface.BUTTON_POSITIVE);
        String password = StartSteps.sms(account, "您的新密码是");
        // Waits for the progress dialog to close, so the reset request has finished before the
        // password is typed.
        AppHost.waitFor(() -> !LoginActivity.getProgressDialog(l).isShowing());

        enter(l, R.id.passwordField, password);
        click(l.findViewById(R.id.lgoinButton));
        AppHost.waitFor(MainActivity.class);
    }

    @Test
    public void noNetworkOffersOnlyTheDownloads() {
        String account = StartSteps.newAccount("secret1");
        // Runs with the backend stopped and no active network. A positive answer to the offline
        // prompt finishes LoginActivity, while a negative answer on a second login screen opens
        // MainActivity.
        Backend.stop();
        try {
            AppHost.launchWithAccount(account, "secret1");
            LoginActivity l = AppHost.waitFor(LoginActivity.class);
            shadowOf((ConnectivityManager) l.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            click(l.findViewById(R.id.lgoinButton));
            answer("网络异常是否进入离线模式?", DialogInterface.BUTTON_POSITIVE);
            assertTrue(l.isFinishing());

            LoginActivity again = StartSteps.loginScreen();
            click(again.findViewById(R.id.lgoinButton));
            answer("网络异常是否进入离线模式?", DialogInterface.BUTTON_NEGATIVE);
            MainActivity main = AppHost.waitFor(MainActivity.class);
            AppHost.settle();
            // The message names the fragment and the top activity in case the check fails.
            assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) + " " + AppHost.top(),
                    main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof FragmentDownload);
        } finally {
            AppHost.backend();
        }
    }

    @Test
    public void aLoginElsewhereSendsThisOneBackToLogin() {
        String account = StartSteps.newAccount("secret1");
        AppHost.launchWithAccount(account, "secret1");
        MainActivity main = AppHost.waitFor(MainActivity.class);
        AppHost.settle();
        // the same account logs in on another device
        AppHost.backend().openSession(account);
        FragmentClassList list = (FragmentClassList) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        list.getListData("1022", "1001", "");
        answer(Backend.LOST_SESSION, DialogInterface.BUTTON_POSITIVE);
        AppHost.waitFor(LoginActivity.class);
        // Confirming the lost-session alert clears Global.UserID and the memberperiod preference.
        assertEquals("", Global.UserID);
        assertEquals("", MyUtil.getPreference(main, "memberperiod"));
    }

    @Test
    public void screensOpenWhereTheActionBarHasNoTitleView() {
        // Starts the backend and sets Global.PERSONALINFO and ClassInfo_Activity.CURRENT_CLASSINFO
        // before any screen is built.
        AppHost.backend();
        Global.PERSONALINFO = new PersonalInfo("", "", "", "", "", "", "", "", "", "", "", "", "", "");
        ClassInfo_Activity.CURRENT_CLASSINFO = new ClassInfo("", "", "", "", "", "", "30013", "", "1");
        // Material's action bar is a Toolbar, whose title has no android:id/action_bar_title
        for (Class<? extends Activity> screen : Arrays.asList(LoginActivity.class, LoginSuccessShow.class,
                RegisterActivity.class, Change_Password_Activity.class, Change_Grade_Activity.class,
                About_Activity.class, Advices_Activity.class, Instructions_Activity.class, ClassInfo_Activity.class)) {
            // The theme is set before setup(), and each screen is paused, stopped and destroyed
            // before the next is built.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(screen);
            c.get().setTheme(android.R.style.Theme_Material_Light);
            assertTrue(screen.getSimpleName(), c.setup().get().getActionBar().isShowing());
            c.pause().stop().destroy();
        }
        AppHost.settle();
    }
}
