/*
 * Tests the member-card screen. openCard logs in and opens left-menu entry 6, then waits for the
 * card fields. activate types the serial and code, presses activate and, when a button is given,
 * answers the period dialog. Results are read from toasts and from the saved memberperiod
 * preference, and the second test also sends a lost session to login.
 */
package com.example.dezhiwkc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.example.dezhiwkc.login.LoginActivity;
import com.example.dezhiwkc.utils.MyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Member;

/** Issue 11, job 3: activating a member card. */
@RunWith(AppRunner.class)
public class FragmentMemberCardTest {

    private static MainActivity openCard(String account) {
        MainActivity main = FragmentMemberTest.open(account, 6);
        // Waiting for ed1 as well as the fragment ensures activate can find both fields.
        AppHost.waitFor(() -> MainActivityTest.content(main) instanceof FragmentMemberCard
                && main.findViewById(R.id.ed1) != null);
        return main;
    }

    /** Types the card and presses activate; with both fields filled, answers the period dialog (高中 or 初中). */
    private static void activate(MainActivity main, String card, String code, int periodButton) {
        ((EditText) main.findViewById(R.id.ed1)).setText(card);
        ((EditText) main.findViewById(R.id.ed2)).setText(code);
        main.findViewById(R.id.img_btn_yes).performClick();
        // step runs the click's work, so the period dialog, if one appears, is the latest alert
        // dialog.
        AppHost.step();
        // periodButton 0 skips the dialog, for the empty-field cases where only a toast is
        // expected.
        if (periodButton != 0) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(periodButton).performClick();
        }
    }

    private static void waitForToast(String text) {
        AppHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyFieldsAndUnknownCardAreRefused() {
        MainActivity main = openCard("13800000001");
        // The refusals are checked in order: empty serial, then empty code, then a card the
        // backend does not know.
        activate(main, "", "", 0);
        waitForToast("请输入序列号");
        activate(main, "A1001", "", 0);
        waitForToast("请输入激活码");
        activate(main, "A1001", "123456", AlertDialog.BUTTON_POSITIVE);
        waitForToast("序列号或激活码错误");
        // After the refusals memberperiod is still empty.
        assertEquals("", MyUtil.getPreference(main, "memberperiod"));
    }

    @Test
    public void acceptedCardShowsMemberPeriodAndLostSessionGoesToLogin() {
        String account = FragmentMemberTest.freshAccount();
        // The card name is built from the fresh account so it cannot clash with cards added by
        // other tests.
        Member.addCard("C" + account, "8888", "1021", 12);
        MainActivity main = openCard(account);
        activate(main, "C" + account, "8888", AlertDialog.BUTTON_NEGATIVE);
        waitForToast("恭喜您，已成功激活");
        // memberperiod now holds "1021", the period given to addCard, with the negative period
        // button pressed.
        assertEquals("1021", MyUtil.getPreference(main, "memberperiod"));

        // the account logs in on another device
        AppHost.backend().openSession(account);
        // Activating again after the second session draws the logged-in-elsewhere dialog;
        // String.valueOf turns a missing message into "null" instead of failing while the wait
        // polls.
        activate(main, "C" + account, "8888", AlertDialog.BUTTON_NEGATIVE);
        AppHost.waitFor(() -> "你的帐号已在其它设备上登录".equals(
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(LoginActivity.class);
    }
}
