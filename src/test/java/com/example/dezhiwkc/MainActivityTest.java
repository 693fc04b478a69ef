/*
 * Tests the main screen. login launches with the seed account and waits until the course list has
 * data, and small helpers find fragments by frame id, click list rows and return the alert dialog
 * now showing. The tests cover both sliding menus, the screen behind each left-menu entry, offline
 * mode opening downloads, the member end-time toast and the exit dialog. FragmentClassList keeps
 * the chosen period, subject and knowledge point in static fields, so resetPick runs both before
 * and after every test.
 */
package com.example.dezhiwkc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.left_right.FragmentClassList;
import com.example.dezhiwkc.left_right.FragmentPeriod;
import com.example.dezhiwkc.left_right.FragmentTree;
import com.example.dezhiwkc.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 5: the main screen, its sliding menus and the way to every screen. */
@RunWith(AppRunner.class)
public class MainActivityTest {

    /** The pick lives in statics: every test starts from, and leaves, the default 初中 化学. */
    @Before
    @After
    public void resetPick() {
        FragmentClassList.PERIOD_XUEDUAN_SEARCH = "1021";
        FragmentClassList.PERIOD_XUEKE_SEARCH = "1005";
        FragmentClassList.KNOWLEDGE_SEARCH = "";
    }

    /** Logs in from the start and waits for the main screen's course list. */
    public static MainActivity login() {
        AppHost.backend();
        FragmentClassList.data_list.clear(); // an earlier test's list is not this start's
        AppHost.launchWithAccount("13800000001", "123456");
        MainActivity main = AppHost.waitFor(MainActivity.class);
        // The wait covers the list's data as well as the fragment, so tests start with rows to
        // click.
        AppHost.waitFor(() -> content(main) instanceof FragmentClassList && FragmentClassList.data_list.size() > 0);
        return main;
    }

    public static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    public static Fragment frame(MainActivity main, int id) {
        return main.getSupportFragmentManager().findFragmentById(id);
    }

    public static void click(AbsListView list, int position) {
        // The row view comes from getView and the id from getItemIdAtPosition, and step then runs
        // the work the click posted.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
        AppHost.step();
    }

    /** The alert dialog showing now (not a progress dialog), or null. */
    public static AlertDialog alert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog is a subclass of AlertDialog, so it is excluded by type; a latest dialog
        // that has been dismissed also counts as none.
        return d == null || d instanceof ProgressDialog || !d.isShowing() ? null : d;
    }

    @Test
    public void mainScreenShowsCoursesAndSlidesBothMenus() {
        MainActivity main = login();
        View menu = main.findViewById(R.id.menu_frame);
        View secondary = main.findViewById(R.id.menu_frame_two);
        // Both menus start hidden.
        assertFalse(menu.isShown() || secondary.isShown());

        main.findViewById(R.id.classlist_btn1).performClick();
        assertTrue(menu.isShown());
        assertTrue(frame(main, R.id.menu_frame) instanceof FragmentTree);
        AppHost.back();
        assertFalse(menu.isShown());
        // Back only closes the menu and raises no exit dialog.
        assertNull("back closes the menu, not the app", alert());

        main.findViewById(R.id.classlist_btn3).performClick();
        assertTrue(secondary.isShown() && !menu.isShown());
        assertTrue(frame(main, R.id.menu_frame_two) instanceof FragmentPeriod);
        AppHost.back();
        assertFalse(secondary.isShown());
    }

    @Test
    public void everyMenuEntryOpensItsScreen() {
        MainActivity main = login();
        ListView entries = ((SampleListFragment) frame(main, R.id.slidingmenumain)).getListView();
        // The array follows the eight menu rows in order, and null marks the share row, which
        // opens a dialog titled R.string.share instead of a screen.
        Class<?>[] screens = {FragmentClassList.class, FragmentCollection.class, FragmentDownload.class,
                FragmentMyPackage.class, FragmentSettings.class, null, FragmentMemberCard.class, FragmentMember.class};
        assertEquals(screens.length, entries.getCount());
        for (int i = 0; i < screens.length; i++) {
            // The menu is shown again on each pass, because the wait below requires it to close
            // after each screen opens.
            main.getSlidingMenu().showMenu();
            Fragment before = content(main);
            click(entries, i);
            if (screens[i] == null) {
                assertEquals(main.getString(R.string.share), shadowOf(alert()).getTitle());
                alert().dismiss();
                continue;
            }
            Class<?> screen = screens[i];
            // The wait needs a different fragment of the expected class, and the menu closed.
            AppHost.waitFor(() -> content(main) != before && screen.isInstance(content(main))
                    && !main.getSlidingMenu().isMenuShowing());
        }
    }

    @Test
    public void offlineModeOpensTheDownloadsFirst() {
        AppHost.backend();
        // isFirstUse is set to false before launch, and the test then expects LoginActivity.
        PreferenceManager.getDefaultSharedPreferences(AppHost.app()).edit().putBoolean("isFirstUse", false).commit();
        AppHost.launch();
        LoginActivity login = AppHost.waitFor(LoginActivity.class);
        ConnectivityManager cm = (ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the login click offer the offline dialog, whose negative
        // button enters offline mode.
        shadowOf(cm).setActiveNetworkInfo(null);
        login.findViewById(R.id.lgoinButton).performClick();
        alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 进入离线模式
        MainActivity main = AppHost.waitFor(MainActivity.class);
        AppHost.waitFor(() -> content(main) instanceof FragmentDownload);
        // WHERE_TO_GO is back to 0 once the downloads screen has opened.
        assertEquals("used once: a later login opens the course list", 0, Global.WHERE_TO_GO);
    }

    @Test
    public void memberSeesTheEndTimeOfTheMembership() {
        try {
            AppHost.backend().setMember("13800000001", "1021", "2030-12-31");
            login();
            AppHost.waitFor(() -> ShadowToast.showedToast("会员到期时间：2030-12-31"));
        } finally {
            // finally clears the seed account's membership even if the wait fails, so the other
            // tests see a non-member.
            AppHost.backend().setMember("13800000001", "", "");
        }
    }

    @Test
    public void exitDialogLeavesOnlyWhenConfirmed() {
        MainActivity main = login();
        // A non-member gets no toast at login.
        assertEquals("not a member: no end time", 0, ShadowToast.shownToastCount());
        AppHost.back();
        assertEquals("确定要退出吗?", shadowOf(alert()).getMessage());
        alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.step();
        assertNull(alert());
        // The negative button closes the dialog and leaves main running.
        assertFalse(main.isFinishing());

        AppHost.back();
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.step();
        assertTrue(main.isFinishing() || main.isDestroyed());
        // The positive button finishes main, and AppHost.top() is null, so no activity is left on
        // top.
        assertNull(AppHost.top());
    }
}
