/*
 * Robolectric tests drive favourites from end to end: a course is kept from its detail screen, the
 * favourites list is opened again, and its rows are played, downloaded or deleted through
 * long-press dialogs. Helpers borrowed from DownloadTest start the app and work its lists and
 * dialogs. before and after wrap each test in DownloadTest's reset and restore so that stored
 * state does not pass from one test to the next. keep always ends with main back on top, so
 * several calls can be chained on the same MainActivity.
 */
package com.example.dezhiwkc;

import static com.example.dezhiwkc.DownloadTest.ACCOUNT;
import static com.example.dezhiwkc.DownloadTest.IDS;
import static com.example.dezhiwkc.DownloadTest.click;
import static com.example.dezhiwkc.DownloadTest.dialog;
import static com.example.dezhiwkc.DownloadTest.open;
import static com.example.dezhiwkc.DownloadTest.press;
import static com.example.dezhiwkc.DownloadTest.row;
import static com.example.dezhiwkc.DownloadTest.start;
import static com.example.dezhiwkc.DownloadTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import com.example.dezhiwkc.clas.ClassInfo_Activity;
import com.example.dezhiwkc.clas.VideoViewPlayingActivity;
import com.example.dezhiwkc.db.Dao;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.login.LoginActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import backend.Player;

/** Issue 9: keep a course, list, play, download and delete favourites. */
@RunWith(AppRunner.class)
public class FavouritesTest {

    @Before
    public void before() {
        DownloadTest.reset();
        // Drops ACCOUNT from Player.plays so nothing an earlier test recorded for it carries into
        // this one.
        Player.plays.remove(ACCOUNT);
    }

    @After
    public void after() {
        DownloadTest.restore();
    }

    /** Keeps the course at a list position from its detail screen; returns the toast. */
    static String keep(MainActivity main, int position, int taps) {
        click((ListView) main.findViewById(2132279299), position);
        ClassInfo_Activity detail = AppHost.waitFor(ClassInfo_Activity.class);
        // Only the latest toast is read below, so with taps of 2 the second tap's toast is
        // returned, and with 0 taps any older toast is returned.
        for (int i = 0; i < taps; i++) {
            detail.findViewById(R.id.tv_collection).performClick();
        }
        // The toast is read before going back, so it belongs to the detail screen's taps.
        String toast = ShadowToast.getTextOfLatestToast();
        AppHost.back();
        // Waiting until main is on top again lets the next keep or favourites call act on main's
        // views.
        AppHost.waitFor(() -> AppHost.top() == main);
        return toast;
    }

    static ListView favourites(MainActivity main) {
        // Menu index 1 is the favourites fragment; its list is looked up again on each call, so
        // callers get the list of the fragment now showing.
        open(main, 1, FragmentCollection.class);
        return (ListView) main.findViewById(R.id.collection_lv);
    }

    static void longPress(ListView list, int position) {
        // The long-click listener is called directly, with position also passed as the row id;
        // step then lets the resulting dialog appear.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, position), position, position);
        AppHost.step();
    }

    @Test
    public void keepingACourseTwiceSaysSo() {
        MainActivity main = start(false);
        assertEquals("收藏成功!", keep(main, 0, 1));
        // Keeping the same course a second time is refused with the duplicate toast, and the Dao
        // below still holds one row, not two.
        assertEquals("无法重复收藏!", keep(main, 0, 1));
        assertEquals(1, new Dao(main).getCollectionList().size());
    }

    @Test
    public void keptCoursesAreListedAfterTheScreenRestarts() {
        MainActivity main = start(false);
        keep(main, 0, 1);
        keep(main, 1, 1);
        favourites(main);
        // Switching to downloads (menu index 2) and back to favourites checks that both kept rows
        // survive their screen being replaced.
        open(main, 2, FragmentDownload.class);
        ListView list = favourites(main);
        assertEquals(2, list.getAdapter().getCount());
        Set<String> rows = new HashSet<String>();
        for (int i = 0; i < 2; i++) {
            // The three text views of a row are joined with no separator into one key, and the
            // keys go into a HashSet because the row order is not asserted.
            rows.add(text(list, i, R.id.tv_1) + text(list, i, R.id.tv_2) + text(list, i, R.id.tv_3));
        }
        assertTrue(rows.contains("【初中化学】化学：分子和原子精讲李明"));
        assertTrue(rows.contains("【初中化学】化学：元素精讲王芳"));
    }

    static String text(ListView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void aFavouritePlaysAndDownloadsOnlyForAMember() {
        MainActivity main = start(false);
        keep(main, 0, 1);
        ListView list = favourites(main);
        click(list, 0);
        VideoViewPlayingActivity player = AppHost.waitFor(VideoViewPlayingActivity.class);
        // The player's data URL is built from IDS[0], and Global.VIDEOID must hold the same id.
        assertEquals("http://app.example/video/" + IDS[0] + "/index.m3u8", player.getIntent().getData().toString());
        assertEquals(IDS[0], Global.VIDEOID);
        // Finishing the player and waiting for main puts the list screen back before the long
        // press.
        player.finish();
        AppHost.waitFor(() -> AppHost.top() == main);

        longPress(list, 0);
        // On this dialog the negative button starts a download, and for the start(false) user it
        // is answered with the not-a-member message.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("您还不是会员,成为会员无限量下载本学段所有微课程", shadowOf(dialog()).getMessage());

        // After start(true) the same path reaches the wifi warning instead; the course kept
        // earlier is still at row 0.
        MainActivity member = start(true);
        ListView again = favourites(member);
        longPress(again, 0);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("wifi连接不可用,是否确定下载?", shadowOf(dialog()).getMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        // stored(IDS[0]) is checked for null first, since no entry exists until the download is
        // queued; the wait ends when its state is "4".
        AppHost.waitFor(() -> stored(IDS[0]) != null && "4".equals(stored(IDS[0]).getState()));
        assertEquals("加入下载队列,下载完成后请查看我的下载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFavouriteIsDeletedAfterTheDialog() {
        MainActivity main = start(false);
        keep(main, 0, 1);
        keep(main, 1, 1);
        ListView list = favourites(main);
        // Row 0's tv_2 text is remembered so the remaining row can be shown to be the other
        // course.
        String gone = text(list, 0, R.id.tv_2);
        longPress(list, 0);
        // Here the positive button picks delete, and then the confirm dialog's negative button
        // carries it out, the opposite button roles from the download test.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("确认删除", shadowOf(dialog()).getMessage());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(!text(list, 0, R.id.tv_2).equals(gone));
        // The adapter and the Dao both drop from two entries to one.
        assertEquals(1, new Dao(main).getCollectionList().size());
    }

    @Test
    public void aLostSessionGoesToLogin() {
        MainActivity main = start(false);
        keep(main, 0, 1);
        ListView list = favourites(main);
        // A new backend session for ACCOUNT makes the app's session stale, so the row click draws
        // the logged-in-elsewhere dialog, and its positive button leads to LoginActivity.
        AppHost.backend().openSession(ACCOUNT);
        click(list, 0);
        AppHost.waitFor(() -> dialog() != null && "你的帐号已在其它设备上登录".equals(shadowOf(dialog()).getMessage()));
        press(DialogInterface.BUTTON_POSITIVE);
        AppHost.waitFor(LoginActivity.class);
    }
}
