/*
 * Tests the membership purchase screen. freshAccount copies the seed account's server row under a
 * new number, open logs in and clicks a left-menu entry, and waitForTotal polls the total label
 * until it shows the expected amount. The tests check the plan prices, how coupons change the
 * total as the plan and duration switch, the requests logged for the order, sign and pay steps,
 * and the result of a paid order. open and freshAccount are also used by the member-card and
 * package tests.
 */
package com.example.dezhiwkc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.ListFragment;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.alipay.android.app.sdk.Result;
import com.example.dezhiwkc.left_right.FragmentClassList;
import com.example.dezhiwkc.utils.MyUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Member;

/** Issue 11, job 1: the membership screen, its totals and the order, sign and pay steps. */
@RunWith(AppRunner.class)
public class FragmentMemberTest {

    /** A new account on the server (a copy of the seed account's row, no coupons). */
    static String freshAccount() {
        Backend b = AppHost.backend();
        // The account is "139" plus nanoTime's last eight digits, zero padded: a nanoTime of
        // 123456789012 gives "13956789012", so successive calls get different numbers in practice.
        String account = "139" + String.format("%08d", System.nanoTime() % 100000000);
        // Copying the row into a new map leaves the seed account's row unchanged when account and
        // mobile are overwritten.
        Map<String, String> row = new ConcurrentHashMap<String, String>(b.accounts.get("13800000001"));
        row.put("account", account);
        row.put("mobile", account);
        b.accounts.put(account, row);
        return account;
    }

    /** Logs in from the start and opens the left menu's entry (3 my package, 6 member card, 7 membership). */
    static MainActivity open(String account, int entry) {
        AppHost.backend();
        AppHost.launchWithAccount(account, "123456");
        MainActivity main = (MainActivity) AppHost.settle();
        // classlist_btn1 opens the left menu, whose list fragment sits in slidingmenumain, and
        // entry is the row position clicked there.
        main.findViewById(R.id.classlist_btn1).performClick();
        ListFragment menu = (ListFragment) main.getSupportFragmentManager().findFragmentById(R.id.slidingmenumain);
        MainActivityTest.click(menu.getListView(), entry);
        return main;
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    static void waitForTotal(MainActivity main, String total) {
        AppHost.waitFor(() -> text(main, R.id.price_total).equals("合计：" + total + "元"));
    }

    private static MainActivity openMember(String account) {
        MainActivity main = open(account, 7);
        // Waiting until sp_card has an adapter lets tests read the coupon count and the totals.
        AppHost.waitFor(() -> MainActivityTest.content(main) instanceof FragmentMember
                && ((Spinner) main.findViewById(R.id.sp_card)).getAdapter() != null);
        return main;
    }

    @Test
    public void membershipShowsPlansAndCouponsAndEndsNotPaid() {
        MainActivity main = openMember("13800000001");
        assertEquals("30.0元", text(main, R.id.price_1));
        assertEquals("150.0元", text(main, R.id.price_2));
        assertEquals("280.0元", text(main, R.id.price_3));
        // the seed account's unused monthly coupon of 5 is applied
        assertEquals(1, ((Spinner) main.findViewById(R.id.sp_card)).getAdapter().getCount());
        // The month plan of 30 less the monthly coupon of 5 gives 25.0.
        waitForTotal(main, "25.0");
        // After tv_cz the monthly price reads 25.0 and the total 20.0, which is 25 less the coupon
        // of 5.
        main.findViewById(R.id.tv_cz).performClick();
        assertEquals("25.0元", text(main, R.id.price_1));
        waitForTotal(main, "20.0");

        main.findViewById(R.id.btn_sure).performClick();
        // With no pay result set up, the order ends with the not-paid toast.
        AppHost.waitFor(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        String log = String.join("\n", AppHost.backend().log());
        assertTrue(log.contains("viptype=1_1_1"));
        assertTrue(log.contains("rsa_sign {content=out_trade_no="));
        // The log must show the plan's viptype, an rsa_sign call whose content starts with
        // out_trade_no, and the total sent with two decimals as "20.00".
        assertTrue(log.contains("total_fee=\"20.00\""));
        assertTrue(MainActivityTest.content(main) instanceof FragmentMember);
        // The screen stays on FragmentMember and memberperiod stays empty.
        assertEquals("", MyUtil.getPreference(main, "memberperiod"));
    }

    @Test
    public void totalFollowsPlanDurationAndCouponWithoutStaleOrNegativeDiscount() {
        String account = freshAccount();
        Member.addCoupon(account, "2", "30", "2099-12-31");
        Member.addCoupon(account, "1", "100", "2099-12-31");
        MainActivity main = openMember(account);
        // monthly coupon of 100 against 30: nothing to pay, never less
        waitForTotal(main, "0.0");
        main.findViewById(R.id.tv_cz).performClick();
        ((RadioButton) main.findViewById(R.id.half_year)).setChecked(true);
        // After tv_cz and the half-year plan the total is 90.0.
        waitForTotal(main, "90.0");
        // no yearly coupon: the half-year discount is gone
        ((RadioButton) main.findViewById(R.id.year)).setChecked(true);
        // Switching to the yearly plan gives 220.0 with no coupon taken off.
        waitForTotal(main, "220.0");
        main.findViewById(R.id.tv_gz).performClick();
        // After tv_gz the yearly total equals the 280 price shown on the screen, with nothing
        // taken off.
        waitForTotal(main, "280.0");
        ((RadioButton) main.findViewById(R.id.month)).setChecked(true);
        ((Spinner) main.findViewById(R.id.sp)).setSelection(3);
        // The month plan with sp at position 3 gives 20.0.
        waitForTotal(main, "20.0");
    }

    @Test
    public void paidResultRefreshesMemberPeriodAndReturnsToCourses() {
        String account = freshAccount();
        MainActivity main = openMember(account);
        ((RadioButton) main.findViewById(R.id.year)).setChecked(true);
        waitForTotal(main, "280.0");
        // Member state is set on the backend and a 9000 pay result is preset before paying, so the
        // period and end time checked below must come from the backend after the order.
        AppHost.backend().setMember(account, "1022", "2099-12-31");
        Result.setPayResult(Result.parseResult(9000, "支付成功", ""));
        main.findViewById(R.id.btn_sure).performClick();
        AppHost.waitFor(() -> MainActivityTest.content(main) instanceof FragmentClassList);
        assertEquals("1022", MyUtil.getPreference(main, "memberperiod"));
        assertEquals("2099-12-31", MyUtil.getPreference(main, "memberexptime"));
    }
}
