/*
 * Walks the first-start guide: its pager has three pages, the dots below mark the current page by
 * being disabled, and tapping a dot moves the pager. The last page is the pager child that is not
 * an ImageView, and its buttons are found by their text. Sharing sets a flag on the
 * ApplicationManage singleton that the next login sends to the server as isshared=1, and the
 * finally block clears it because the singleton outlives the test.
 */
package com.example.dezhiwkc.guide;

import static com.example.dezhiwkc.StartSteps.click;
import static com.example.dezhiwkc.StartSteps.enter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.example.dezhiwkc.AppHost;
import com.example.dezhiwkc.AppRunner;
import com.example.dezhiwkc.ApplicationManage;
import com.example.dezhiwkc.MainActivity;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.StartSteps;
import com.example.dezhiwkc.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Issue 3: the guide's pages and dots, its share and the way on to login. */
@RunWith(AppRunner.class)
public class GuideActivityTest {

    /**
     * Searches only the page's direct children for a Button with exactly this text; if none
     * matches it throws an AssertionError naming the text.
     */
    private static Button button(View page, String text) {
        ViewGroup g = (ViewGroup) page;
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof Button && ((Button) g.getChildAt(i)).getText().toString().equals(text)) {
                return (Button) g.getChildAt(i);
            }
        }
        throw new AssertionError(text);
    }

    @Test
    public void dotsFollowThePagesThenShareAndOnToLogin() {
        String account = StartSteps.newAccount("pw1234");
        // The account is made before a plain launch with nothing saved, so the guide shows and the
        // later login can use it.
        AppHost.launch();
        GuideActivity g = AppHost.waitFor(GuideActivity.class);
        ViewPager pager = (ViewPager) g.findViewById(R.id.viewPagerGuide);
        ViewGroup dots = (ViewGroup) g.findViewById(R.id.viewGroup);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        // The current page's dot is disabled and the others are enabled.
        assertFalse(dots.getChildAt(0).isEnabled());
        // page one shows the guide image from dl.appmedia.example
        AppHost.waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View v = pager.getChildAt(i);
                if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable
                        && ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap().getWidth() == 360) {
                    return true;
                }
            }
            return false;
        });

        // Paging by code moves the disabled dot from the first to the second.
        pager.setCurrentItem(1);
        assertFalse(dots.getChildAt(1).isEnabled());
        assertTrue(dots.getChildAt(0).isEnabled());
        // Tapping a dot works the other way: dot 2 turns the pager to page 2.
        click(dots.getChildAt(2));
        assertEquals(2, pager.getCurrentItem());
        assertFalse(dots.getChildAt(2).isEnabled());
        assertTrue(dots.getChildAt(1).isEnabled());

        // The loop keeps the last pager child that is not an ImageView, which is taken as the page
        // with the buttons.
        View three = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (!(pager.getChildAt(i) instanceof ImageView)) {
                three = pager.getChildAt(i);
            }
        }
        try {
            click(button(three, "分享给好友"));
            assertTrue(ApplicationManage.getAplicationManageInstance().isShared);
            click(button(three, "立即体验"));
            LoginActivity l = AppHost.waitFor(LoginActivity.class);
            // the login after a share tells the server so
            enter(l, R.id.accountField, account);
            enter(l, R.id.passwordField, "pw1234");
            click(l.findViewById(R.id.lgoinButton));
            AppHost.waitFor(MainActivity.class);
            // Passes only if one log entry both starts with this account's login parameters and
            // holds isshared=1.
            assertTrue(AppHost.backend().log().stream()
                    .anyMatch(s -> s.startsWith("login {account=" + account + ",") && s.contains("isshared=1")));
        } finally {
            // Reset even when an assertion fails, so later tests start unshared.
            ApplicationManage.getAplicationManageInstance().isShared = false;
        }
    }
}
