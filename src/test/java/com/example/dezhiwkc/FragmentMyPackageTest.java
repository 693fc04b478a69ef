/*
 * A fresh account gets two coupons, one still valid and one out of date, and left-menu entry 3 is
 * opened. Each row's price, name, status and expiry text are then checked, and the instructions
 * button must load the instructions page in a WebView.
 */
package com.example.dezhiwkc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;

import backend.Member;

/** Issue 11, job 2: my package lists the account's coupons and opens the instructions page. */
@RunWith(AppRunner.class)
public class FragmentMyPackageTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void myPackageListsCouponsAndOpensInstructions() {
        String account = FragmentMemberTest.freshAccount();
        Member.addCoupon(account, "3", "20", "2099-12-31");
        // The 2099 coupon is still valid and the 2000 one has run out, so row 0 shows 未使用 and row
        // 1 shows 已过期.
        Member.addCoupon(account, "1", "8", "2000-01-01");
        MainActivity main = FragmentMemberTest.open(account, 3);
        // The wait needs the fragment's list adapter as well, so getListView already has both
        // rows.
        AppHost.waitFor(() -> MainActivityTest.content(main) instanceof FragmentMyPackage
                && ((FragmentMyPackage) MainActivityTest.content(main)).getListAdapter() != null);
        ListView list = ((FragmentMyPackage) MainActivityTest.content(main)).getListView();
        assertEquals(2, list.getAdapter().getCount());
        // Rows are built with getView and a null convertView, which does not depend on the list's
        // on-screen layout.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("20", text(row, R.id.tv_price));
        assertEquals("包年优惠券", text(row, R.id.tv_name));
        assertEquals("未使用", text(row, R.id.tv_type));
        assertEquals("有效期至 2099-12-31", text(row, R.id.tv_expiretime));
        assertEquals("已过期", text(list.getAdapter().getView(1, null, list), R.id.tv_type));

        main.findViewById(R.id.instructions).performClick();
        Instructions_Activity instructions = AppHost.waitFor(Instructions_Activity.class);
        // The shadowed WebView records the last URL it loaded.
        assertEquals("http://app.example/instructions.html",
                shadowOf((WebView) instructions.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
