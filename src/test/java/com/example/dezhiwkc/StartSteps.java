package com.example.dezhiwkc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.example.dezhiwkc.login.LoginActivity;
import com.example.dezhiwkc.login.LoginSuccessShow;
import com.example.dezhiwkc.login.RegisterActivity;
import com.example.dezhiwkc.utils.MyUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.shadows.ShadowAlertDialog;

import backend.Backend;

/** Steps shared by the start and account tests (issues 3 and 4). */
public class StartSteps {

    /**
     * Never reset, so phone numbers and user ids stay distinct across every test in one run.
     */
    private static int count;

    /** A phone number that no account has yet. */
    public static String newPhone() {
        // For example, the first call gives "13710000001"; %07d pads the count to seven digits.
        return String.format("1371%07d", ++count);
    }

    /** A new account on the server (a copy of the seed's row), so a test does not share one. */
    public static String newAccount(String password) {
        Backend b = AppHost.backend();
        String account = newPhone();
        // A copy, so the puts below leave the seed account's row as it was. The seed account
        // 13800000001 must exist, or building the copy throws.
        Map<String, String> row = new ConcurrentHashMap<String, String>(b.accounts.get("13800000001"));
        row.put("account", account);
        row.put("mobile", account);
        row.put("password", password);
        // Reads count after newPhone has raised it, so the id follows the phone: count 1 gives
        // "30001".
        row.put("userid", String.valueOf(30000 + count));
        b.accounts.put(account, row);
        return account;
    }

    public static void click(View v) {
        v.performClick();
        // Runs pending main-looper work, so the click's effects are visible to the next step.
        AppHost.step();
    }

    public static void enter(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Waits for an alert dialog with this title or message, and clicks one of its buttons. */
    public static void answer(String text, int button) {
        // String.valueOf turns a missing title or message into "null", so the comparison never
        // throws.
        AppHost.waitFor(() -> dialog() != null && dialog().isShowing()
                && (text.equals(String.valueOf(shadowOf(dialog()).getTitle()))
                        || text.equals(String.valueOf(shadowOf(dialog()).getMessage()))));
        click(dialog().getButton(button));
    }

    /** The last SMS that the server "sent" to the number (from its log), after its prefix. */
    public static String sms(String phone, String prefix) {
        String head = "SMS to " + phone + ": " + prefix;
        AppHost.waitFor(() -> AppHost.backend().log().stream().anyMatch(l -> l.startsWith(head)));
        List<String> log = AppHost.backend().log();
        // The newest matching line wins. The loop has no bound of its own; it relies on the wait
        // above having seen a match.
        for (int i = log.size() - 1; ; i--) {
            if (log.get(i).startsWith(head)) {
                return log.get(i).substring(head.length());
            }
        }
    }

    /** A later start with no saved account: the splash opens the login screen. */
    public static LoginActivity loginScreen() {
        // An empty account and password mean no saved account.
        AppHost.launchWithAccount("", "");
        return AppHost.waitFor(LoginActivity.class);
    }

    public static RegisterActivity registerScreen() {
        click(loginScreen().findViewById(R.id.registerView));
        RegisterActivity r = AppHost.waitFor(RegisterActivity.class);
        // the start has seeded the grade codes that register sends
        AppHost.waitFor(() -> !MyUtil.getPreference(r, "高三").isEmpty());
        return r;
    }

    /** From the start: registers the phone with the SMS code from the server's log. */
    public static LoginSuccessShow register(String phone, String password, int grade) {
        RegisterActivity r = registerScreen();
        enter(r, R.id.register_username_input, phone);
        // The code is read from the server's log only after this click; sms() waits until it
        // appears.
        click(r.findViewById(R.id.to_login_register));
        enter(r, R.id.register_password_input, sms(phone, "您的验证码是"));
        enter(r, R.id.register_confirm_input, password);
        ((Spinner) r.findViewById(R.id.grade_spinner)).setSelection(grade);
        click(r.findViewById(R.id.register_btn));
        LoginSuccessShow s = AppHost.waitFor(LoginSuccessShow.class);
        assertEquals(phone, MyUtil.getPreference(s, "account"));
        return s;
    }
}
