package com.example.dezhiwkc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.example.dezhiwkc.clas.VideoViewPlayingActivity;
import com.example.dezhiwkc.db.Dao;
import com.example.dezhiwkc.downloader.VideoDownLoader;
import com.example.dezhiwkc.entity.CollectionInfo;
import com.example.dezhiwkc.entity.DownloadInfo;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.left_right.FragmentClassList;
import com.example.dezhiwkc.utils.FileCache;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.TextFileUtil;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import unnamed.FreshDownloadThread;

/** Issue 8: download a course, follow, pause and resume it, play it offline, delete it. */
@RunWith(AppRunner.class)
public class DownloadTest {

    static final String ACCOUNT = "13800000001";
    /** the three courses of the start list (初中 化学) */
    static final String[] IDS = { "30013", "30014", "30015" };
    /**
     * The playlist text expected once a downloaded course is decrypted for playing. It has three
     * segments, so progress reads 33, 66 and 100 as each one finishes.
     */
    static final String PLAYLIST = "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\nseg0.ts\n#EXTINF:10,\nseg1.ts\n"
            + "#EXTINF:10,\nseg2.ts\n#EXT-X-ENDLIST\n";
    /**
     * Static and null only before the first reset, so it keeps the membership found before any
     * test changed it.
     */
    private static String[] memberWas;

    @Before
    public void before() {
        reset();
    }

    @After
    public void after() {
        restore();
    }

    static void reset() {
        Map<String, String> row = AppHost.backend().accounts.get(ACCOUNT);
        if (memberWas == null) {
            memberWas = new String[] { row.getOrDefault("memberperiod", ""), row.getOrDefault("memberexptime", "") };
        }
        // These filters are static and survive between tests, so they are set back to the values
        // that load the start list.
        FragmentClassList.PERIOD_XUEDUAN_SEARCH = "1021";
        FragmentClassList.PERIOD_XUEKE_SEARCH = "1005";
        FragmentClassList.KNOWLEDGE_SEARCH = "";
        // The downloader map is static as well; clearing it drops entries left by an earlier test.
        Global.downloaders.clear();
        // the app's database and files outlive a test: no downloads or favourites to start with
        Dao dao = new Dao(AppHost.app());
        // rows() returns both in-progress and finished rows; each is deleted by its video id.
        for (DownloadInfo info : rows()) {
            dao.delete(info.getVideoid());
        }
        // Deleting the whole cache folder removes every course folder with its segments and
        // playlists.
        MyUtil.deleteDirectoryFile(new FileCache(AppHost.app()).getCacheDir());
        // Favourites are removed too, so no test starts with one.
        for (CollectionInfo info : dao.getCollectionList()) {
            dao.delCollection(info.getVideoid());
        }
    }

    static void restore() {
        // Every downloader still in the map is paused before the screens close and the next reset
        // runs.
        for (VideoDownLoader loader : Global.downloaders.values()) {
            loader.pause();
        }
        // the test's screens end with it
        while (AppHost.top() != null) {
            // Each finish plus step lets AppHost pop the top activity and resume the one beneath,
            // until the stack is empty.
            AppHost.top().finish();
            AppHost.step();
        }
        // Puts back the membership captured in memberWas.
        AppHost.backend().setMember(ACCOUNT, memberWas[0], memberWas[1]);
        // Resets "sys_wifi" to "0", because the first test sets it to "1" to turn on Wi-Fi-only
        // downloading.
        MyUtil.savePreference(AppHost.app(), "sys_wifi", "0");
    }

    /** Starts the app with the seed account (a member of 初中/高中 when asked) up to the course list. */
    static MainActivity start(boolean member) {
        if (member) {
            // Without member set, the account keeps the membership it already has, which after
            // restores each time.
            AppHost.backend().setMember(ACCOUNT, "1021,1022", "2030-12-31");
        }
        // launch clears any earlier stack, so calling start twice in one test starts the app
        // afresh.
        AppHost.launchWithAccount(ACCOUNT, "123456");
        MainActivity main = AppHost.waitFor(MainActivity.class);
        // More than two rows means at least the three positions the tests tap, one for each of
        // IDS.
        AppHost.waitFor(() -> content(main) instanceof FragmentClassList && FragmentClassList.data_list.size() > 2);
        return main;
    }

    static android.support.v4.app.Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Opens a screen from the left menu (1 favourites, 2 downloads). */
    static <T> T open(MainActivity main, int position, Class<T> cls) {
        // The left menu is the list fragment in the sliding menu frame.
        ListView menu = ((android.support.v4.app.ListFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.slidingmenumain)).getListView();
        click(menu, position);
        AppHost.waitFor(() -> cls.isInstance(content(main)));
        return cls.cast(content(main));
    }

    static View row(AbsListView list, int position) {
        // A null convertView makes the adapter build a fresh row bound to that position. Clicks on
        // its buttons reach the listeners the adapter set, even though the row is not attached to
        // the list.
        return list.getAdapter().getView(position, null, list);
    }

    static void click(AbsListView list, int position) {
        // The list's item-click listener runs as it would on a tap, and a step follows so posted
        // work runs.
        list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
        AppHost.step();
    }

    static AlertDialog dialog() {
        // This is the most recently created alert dialog, which may already have been dismissed.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void press(int button) {
        AlertDialog d = dialog();
        d.getButton(button).performClick();
        AppHost.step();
    }

    static List<DownloadInfo> rows() {
        Dao dao = new Dao(AppHost.app());
        List<DownloadInfo> rows = dao.getDoinginfo();
        // The finished rows are appended to the in-progress list, so one list holds every stored
        // row.
        rows.addAll(dao.getDoneInfos());
        return rows;
    }

    static DownloadInfo stored(String id) {
        for (DownloadInfo info : rows()) {
            if (info.getVideoid().equals(id)) {
                return info;
            }
        }
        // null means the database has no row for that id.
        return null;
    }

    static File folder(String id) {
        // Each course's files live in a folder named by its id under the app's cache folder.
        return new File(new FileCache(AppHost.app()).getCacheDir(), id);
    }

    /** Holds back one segment of a video until the latch opens; it fails while fail[0] is set. */
    static CountDownLatch hold(String id, int seg, boolean[] fail) throws Exception {
        // For example, id "30013" and seg 1 give "/video/30013/seg1.ts".
        String path = "/video/" + id + "/seg" + seg + ".ts";
        byte[] bytes;
        // The segment's real bytes are fetched before its page is replaced, so the held handler
        // can still serve them.
        try (InputStream in = new URL("http://app.example" + path).openStream()) {
            bytes = in.readAllBytes();
        }
        CountDownLatch latch = new CountDownLatch(1);
        AppHost.backend().page(path, (ex, p) -> {
            // The handler waits up to 20 s for the latch, then proceeds even if it never opened.
            // Once the latch is open, later requests for the segment no longer wait.
            latch.await(20, TimeUnit.SECONDS);
            return fail[0] ? null : bytes;
        });
        return latch;
    }

    /** Taps a course's download button in the list and confirms downloading without Wi-Fi. */
    static void download(MainActivity main, int position) {
        ListView list = (ListView) main.findViewById(2132279299);
        row(list, position).findViewById(R.id.download).performClick();
        AppHost.step();
        // The app asks first because there is no Wi-Fi; the positive button confirms the download.
        assertEquals("wifi连接不可用,是否确定下载?", shadowOf(dialog()).getMessage());
        press(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void aNonMemberIsRefusedAndWiFiOnlyWithoutWiFiOffersTheSettings() {
        MainActivity main = start(false);
        // Before start(true) the account is not a member, so tapping download only shows the
        // membership dialog.
        row((ListView) main.findViewById(2132279299), 0).findViewById(R.id.download).performClick();
        AppHost.step();
        assertEquals("您还不是会员,成为会员无限量下载本学段所有微课程", shadowOf(dialog()).getMessage());
        main = start(true);
        // "1" turns on Wi-Fi-only downloading. Without Wi-Fi the app then shows the same settings
        // question as NetWorkUtil.setNetworkMethod.
        MyUtil.savePreference(main, "sys_wifi", "1");
        row((ListView) main.findViewById(2132279299), 0).findViewById(R.id.download).performClick();
        AppHost.step();
        assertEquals("wifi连接不可用,是否进行设置?", shadowOf(dialog()).getMessage());
        // Neither refusal stores a row or creates a downloader.
        assertNull(stored(IDS[0]));
        assertTrue(Global.downloaders.isEmpty());
    }

    @Test
    public void downloadsScreenFollowsTwoCoursesPausesResumesAndDeletes() throws Exception {
        MainActivity main = start(true);
        CountDownLatch[] held = new CountDownLatch[2];
        for (int i = 0; i < 2; i++) {
            // Segment 1 of each of the first two courses is held and never fails. Segment 0 still
            // arrives, so each download stops at 33.
            held[i] = hold(IDS[i], 1, new boolean[1]);
            download(main, i);
        }
        AppHost.waitFor(() -> stored(IDS[0]) != null && stored(IDS[1]) != null
                && "33".equals(stored(IDS[0]).getPgr()) && "33".equals(stored(IDS[1]).getPgr()));
        FragmentDownload f = open(main, 2, FragmentDownload.class);
        assertEquals(2, FragmentDownload.getDoingInfos(f).size());
        ListView doing = (ListView) main.findViewById(R.id.download_a_lv);
        // The list order is not fixed, so the row index is looked up by course.
        int at = FragmentDownload.getDoingInfos(f).indexOf(find(f, IDS[0]));
        assertEquals(33, ((android.widget.ProgressBar) row(doing, at).findViewById(R.id.progress_list_item)).getProgress());

        // pause: the segment in work finishes, then the download stops and the row can resume
        click(doing, at);
        // Tapping download on a running row puts its id in the waiting set while the held segment
        // is still in work.
        row(doing, at).findViewById(R.id.bt_list_item_download).performClick();
        assertTrue(FragmentDownload.getWaitingIds(f).contains(IDS[0]));
        // Opening the latch lets segment 1 finish. The paused row then has current number 2, the
        // third segment, and progress 66: two segments out of three.
        held[0].countDown();
        AppHost.waitFor(() -> !FragmentDownload.getWaitingIds(f).contains(IDS[0]));
        DownloadInfo paused = find(f, IDS[0]);
        assertEquals("3", paused.getState());
        assertEquals("2", paused.getCurrentNum());
        assertEquals("66", paused.getPgr());

        // resume without Wi-Fi after the question; it goes on from the third segment
        at = FragmentDownload.getDoingInfos(f).indexOf(paused);
        // The index is looked up again because the list may have changed after the pause.
        row(doing, at).findViewById(R.id.bt_list_item_download).performClick();
        AppHost.step();
        assertEquals("wifi连接不可用,是否继续下载?", shadowOf(dialog()).getMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        // Only IDS[0] can finish, since IDS[1] still waits on its latch and stays first in the
        // in-progress list.
        AppHost.waitFor(() -> FragmentDownload.getDoneInfos(f).size() == 1);
        assertEquals(IDS[0], FragmentDownload.getDoneInfos(f).get(0).getVideoid());
        assertEquals(IDS[1], FragmentDownload.getDoingInfos(f).get(0).getVideoid());

        // the other one is deleted while it downloads, with its files
        row(doing, 0).findViewById(R.id.bt_list_item_delete).performClick();
        AppHost.step();
        press(DialogInterface.BUTTON_POSITIVE);
        // The latch opens only after the delete is confirmed, so the segment in work ends
        // afterwards. The checks below show that neither the row nor the folder came back.
        held[1].countDown();
        AppHost.waitFor(() -> FragmentDownload.getDoingInfos(f).isEmpty());
        assertNull(stored(IDS[1]));
        assertFalse(folder(IDS[1]).exists());
        // The finished tab shows its own list and hides the in-progress list.
        main.findViewById(R.id.download_b).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.download_b_lv).getVisibility());
        assertEquals(View.GONE, doing.getVisibility());
    }

    /**
     * Searches only the in-progress rows; it returns null when the course is finished or absent.
     */
    static DownloadInfo find(FragmentDownload f, String id) {
        for (DownloadInfo info : FragmentDownload.getDoingInfos(f)) {
            if (info.getVideoid().equals(id)) {
                return info;
            }
        }
        return null;
    }

    @Test
    public void aDownloadFillsItsFolderPlaysOfflineAndDeletesWithItsFiles() throws Exception {
        MainActivity main = start(true);
        // Position 2 is IDS[2]. None of its segments is held, so it runs through to state "4".
        download(main, 2);
        AppHost.waitFor(() -> stored(IDS[2]) != null && "4".equals(stored(IDS[2]).getState()));
        assertEquals("加入下载队列,下载完成后请查看我的下载", ShadowToast.getTextOfLatestToast());
        File plain = new File(folder(IDS[2]), "index.m3u8");
        assertEquals("100", stored(IDS[2]).getPgr());
        // The stored path names the plain playlist even though that file is absent; only the
        // hidden encrypted copy is kept.
        assertEquals(plain.getPath(), stored(IDS[2]).getPath());
        // One .ts file for each of the three segments in the playlist.
        assertEquals(3, folder(IDS[2]).list((d, n) -> n.endsWith(".ts")).length);
        assertFalse("only the encrypted playlist is kept", plain.exists());
        assertFalse(TextFileUtil.readFile(new File(folder(IDS[2]), ".index.m3u8")).contains("seg0.ts"));
        FragmentDownload f = open(main, 2, FragmentDownload.class);
        main.findViewById(R.id.download_b).performClick();
        ListView done = (ListView) main.findViewById(R.id.download_b_lv);
        assertEquals(1, done.getAdapter().getCount());
        Backend.stop();
        try {
            row(done, 0).findViewById(R.id.downloaded_item_playButton).performClick();
            // Tapping play writes the decrypted playlist back to the plain file before the player
            // opens.
            assertEquals(PLAYLIST, TextFileUtil.readFile(plain));
            VideoViewPlayingActivity player = AppHost.waitFor(VideoViewPlayingActivity.class);
            assertEquals(plain.getPath(), player.getIntent().getData().toString());
            assertEquals(IDS[2], Global.VIDEOID);
            // The plain playlist is removed again while the player runs.
            AppHost.waitFor(() -> !plain.exists());
            AppHost.back();
            // Back finishes the player, and AppHost resumes the main screen beneath it.
            AppHost.waitFor(() -> AppHost.top() == main);
        } finally {
            AppHost.backend();
        }

        click(done, 0);
        row(done, 0).findViewById(R.id.downloaded_item_deleteButton).performClick();
        AppHost.step();
        assertEquals("是否继续执行删除操作", shadowOf(dialog()).getMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        AppHost.waitFor(() -> FragmentDownload.getDoneInfos(f).isEmpty());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(folder(IDS[2]).exists());
        assertNull(stored(IDS[2]));
        // Deleting also drops the course's entry from the downloader map.
        assertNull(Global.downloaders.get(IDS[2]));
    }

    @Test
    public void interruptedDownloadShowsPausedAfterRestartAndResumes() {
        // what a download leaves when the app's process ends while its first segment is in work
        new Dao(AppHost.app()).insertInfos(new DownloadInfo(IDS[2], new File(folder(IDS[2]), "index.m3u8").getPath(),
                "1021", "", "张伟", "化学：化学方程式精讲", "2", "3", "", "0", "20240101000000", "", "", "", ""));

        MainActivity main = start(true);
        // After the app starts, the leftover row reads paused ("3") rather than in progress.
        AppHost.waitFor(() -> "3".equals(stored(IDS[2]).getState()));
        FragmentDownload f = open(main, 2, FragmentDownload.class);
        ListView doing = (ListView) main.findViewById(R.id.download_a_lv);
        assertEquals("3", FragmentDownload.getDoingInfos(f).get(0).getState());
        click(doing, 0);
        row(doing, 0).findViewById(R.id.bt_list_item_download).performClick();
        AppHost.step();
        // Resuming without Wi-Fi needs the confirmation again, and the download then finishes with
        // all segments.
        press(DialogInterface.BUTTON_POSITIVE);
        AppHost.waitFor(() -> FragmentDownload.getDoneInfos(f).size() == 1);
        assertEquals(3, folder(IDS[2]).list((d, n) -> n.endsWith(".ts")).length);
    }

    @Test
    public void failedDownloadsStayPaused() throws Exception {
        AppHost.backend();
        // These downloads start without launching the app, so the address head used for playlists
        // is set here.
        Global.PLAY_VIDEO_ADDRESS_HEAD = "http://app.example/video/";
        String id = "30001";
        String path = new File(folder(id), "index.m3u8").getPath();
        DownloadInfo info = new DownloadInfo(id, path, "1021", "", "李明", "记叙文", "1", "", "", "", "20240101000000",
                "", "", "", "nowhere/index.m3u8");
        new Dao(AppHost.app()).insertInfos(info);
        // a playlist that cannot be read leaves a paused row, not one that waits for ever
        new VideoDownLoader(AppHost.app()).downloadVideo(info);
        // The unreadable playlist has to end in paused state "3".
        AppHost.waitFor(() -> "3".equals(stored(id).getState()));

        // a last segment that fails: paused at that segment, not finished
        info.setHls_str(id + "/index.m3u8");
        // Segment 2 is the last one. Its latch opens at once, so with fail[0] set that request
        // fails without waiting.
        boolean[] fail = { true };
        hold(id, 2, fail).countDown();
        new VideoDownLoader(AppHost.app()).downloadVideo(info);
        // The download pauses at that segment with two of three done, rather than marking the
        // course finished.
        AppHost.waitFor(() -> "3".equals(stored(id).getState()) && "2".equals(stored(id).getCurrentNum()));
        // Cleared after the check, so later requests for that segment get its bytes again.
        fail[0] = false;
        assertEquals("66", stored(id).getPgr());
        // No encrypted playlist is written because the download never finished.
        assertFalse(new File(folder(id), ".index.m3u8").exists());
    }

    @Test
    public void aSecondStartLeavesTheRunningDownloadAlone() throws Exception {
        AppHost.backend();
        Global.PLAY_VIDEO_ADDRESS_HEAD = "http://app.example/video/";
        String id = "30002";
        DownloadInfo info = new DownloadInfo(id, new File(folder(id), "index.m3u8").getPath(), "1021", "", "李明", "记叙文",
                "1", "", "", "", "20240101000000", "", "", "", id + "/index.m3u8");
        new Dao(AppHost.app()).insertInfos(info);
        // With segment 1 held, the first download stops at progress 33.
        CountDownLatch held = hold(id, 1, new boolean[1]);
        VideoDownLoader loader = new VideoDownLoader(AppHost.app());
        loader.downloadVideo(info);
        AppHost.waitFor(() -> "33".equals(stored(id).getPgr()));
        // run is called on this thread, so the state is checked right after it returns and must
        // still be "2".
        new FreshDownloadThread(loader, info).run();
        assertEquals("2", stored(id).getState());
        // Releasing the latch lets the first download finish with state "4".
        held.countDown();
        AppHost.waitFor(() -> "4".equals(stored(id).getState()));
    }
}
