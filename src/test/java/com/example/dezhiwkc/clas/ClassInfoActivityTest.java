/*
 * Checks the course detail screen, reached through CourseScreens by logging in a fresh account,
 * waiting for the course list and tapping a row. One test covers the texts, their fold toggles and
 * the way back up; one the favourite rule and the download rules for non-members and members; one
 * that a session opened elsewhere sends the user to login. Because each test starts from a new
 * account, favourites, membership and sessions set in one test do not carry into another.
 */
package com.example.dezhiwkc.clas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.dezhiwkc.AppHost;
import com.example.dezhiwkc.AppRunner;
import com.example.dezhiwkc.FragmentMember;
import com.example.dezhiwkc.MainActivity;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.login.LoginActivity;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.view.CollapsibleTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 7, job 1: the course detail screen. */
@RunWith(AppRunner.class)
public class ClassInfoActivityTest {

    /**
     * Text of the TextView with this id under root; used for list rows as well as the detail's
     * whole window.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheCourseAndFoldsItsTexts() {
        ListView list = CourseScreens.list(false);
        // Name and teacher are read from the first row before it is opened, so the detail is
        // checked against what the list showed.
        String name = text(list.getChildAt(0), R.id.course);
        String teacher = text(list.getChildAt(0), R.id.teacher);
        ClassInfo_Activity detail = CourseScreens.detail(list, 0);
        assertEquals(name, text(detail.getWindow().getDecorView(), R.id.tv_class_name));
        assertEquals(teacher, text(detail.getWindow().getDecorView(), R.id.tv_teacher_name));

        // the teacher's intro: one line with an ellipsis; a tap shows it all, another folds it again
        TextView intro = (TextView) detail.findViewById(R.id.tv_teacher_intro);
        assertEquals(1, intro.getMaxLines());
        intro.performClick();
        assertEquals(Integer.MAX_VALUE, intro.getMaxLines());
        intro.performClick();
        assertEquals(1, intro.getMaxLines());
        // Folding back also restores the end ellipsis, not just the single line.
        assertEquals(TextUtils.TruncateAt.END, intro.getEllipsize());

        // the course description: two lines or fewer need no toggle
        AppHost.step();
        assertEquals(View.GONE, CollapsibleTextView.getToggleView((CollapsibleTextView) detail.findViewById(R.id.tv_course_intro)).getVisibility());

        // up in the action bar goes back to the list
        detail.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        AppHost.waitFor(MainActivity.class);

        // the next course's longer description folds to two lines, and unfolds and folds again
        detail = CourseScreens.detail(list, 1);
        CollapsibleTextView desc = (CollapsibleTextView) detail.findViewById(R.id.tv_course_intro);
        TextView toggle = CollapsibleTextView.getToggleView(desc);
        TextView content = CollapsibleTextView.getContentTextView(desc);
        // The toggle only appears once the description proves longer than two lines, so the test
        // waits for it instead of asserting at once.
        AppHost.waitFor(() -> toggle.getVisibility() == View.VISIBLE);
        // While folded the toggle reads 展开 and the content keeps 2 lines; unfolded it reads 收起 and
        // the line limit is Integer.MAX_VALUE.
        assertEquals("展开", toggle.getText().toString());
        assertEquals(2, content.getMaxLines());
        toggle.performClick();
        AppHost.waitFor(() -> content.getMaxLines() == Integer.MAX_VALUE);
        assertEquals("收起", toggle.getText().toString());
        toggle.performClick();
        AppHost.waitFor(() -> content.getMaxLines() == 2);
        assertEquals("展开", toggle.getText().toString());
    }

    @Test
    public void favouriteOnceAndDownloadOnlyForMembers() {
        ClassInfo_Activity detail = CourseScreens.detail(CourseScreens.list(false), 0);
        // The first tap favourites the course; the same tap again is refused, so a course can be
        // favourited only once.
        detail.findViewById(R.id.tv_collection).performClick();
        assertEquals("收藏成功!", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.tv_collection).performClick();
        assertEquals("无法重复收藏!", ShadowToast.getTextOfLatestToast());

        // a non-member may not download: the offer leads to the membership screen
        detail.findViewById(R.id.tv_download).performClick();
        // CourseScreens.alert skips progress dialogs, so this is the offer itself and not a
        // loading dialog.
        AlertDialog offer = CourseScreens.alert();
        assertEquals("购买会员", offer.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainActivity main = AppHost.waitFor(MainActivity.class);
        // The fragment is swapped in after the activity shows, so its arrival in the content frame
        // is waited for.
        AppHost.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof FragmentMember);

        // a member without Wi-Fi who asks before a download: cancel sends nothing, OK queues it
        detail = CourseScreens.detail(CourseScreens.list(true), 1);
        MyUtil.savePreference(detail, "sys_wifi", "0");
        // Clearing the Wi-Fi entry of the shadow ConnectivityManager makes the app see no Wi-Fi
        // connection.
        shadowOf((ConnectivityManager) detail.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        detail.findViewById(R.id.tv_download).performClick();
        AlertDialog ask = CourseScreens.alert();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.step();
        // The cancelled dialog is closed and is still the latest alert, so cancelling opened
        // nothing new.
        assertTrue(!ask.isShowing() && ShadowAlertDialog.getLatestAlertDialog() == ask);
        detail.findViewById(R.id.tv_download).performClick();
        CourseScreens.alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> "加入下载队列,下载完成后请查看我的下载".equals(ShadowToast.getTextOfLatestToast()));
        // A queued download is registered in Global.downloaders under the current course's video
        // id.
        assertTrue(Global.downloaders.containsKey(ClassInfo_Activity.CURRENT_CLASSINFO.getVideoid()));
    }

    @Test
    public void aLostSessionGoesToLogin() {
        ClassInfo_Activity detail = CourseScreens.detail(CourseScreens.list(false), 0);
        AppHost.backend().openSession(CourseScreens.account); // the account logs in on another phone
        detail.findViewById(R.id.play_video).performClick();
        AlertDialog lost = CourseScreens.alert();
        assertEquals("你的帐号已在其它设备上登录", shadowOf(lost).getMessage().toString());
        // Confirming the alert both opens login and finishes the detail screen.
        lost.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(LoginActivity.class);
        assertTrue(detail.isFinishing());
    }
}
