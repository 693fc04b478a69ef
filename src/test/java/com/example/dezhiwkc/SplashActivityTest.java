/*
 * Drives the app's start against the test backend: each test launches the app and waits for the
 * screen, dialog, toast, saved preference or install intent that the start should produce. Tests
 * that change the backend's version or download address rely on the after-hook to restore them.
 * The update tests answer the new-version dialog, then check the downloaded file and install
 * intent, or that the splash finishes with a toast. The auto-login tests each use a fresh account
 * copied from the seed row.
 */
package com.example.dezhiwkc;

import static com.example.dezhiwkc.StartSteps.answer;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.example.dezhiwkc.db.Dao;
import com.example.dezhiwkc.entity.DownloadInfo;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.guide.GuideActivity;
import com.example.dezhiwkc.login.LoginActivity;
import com.example.dezhiwkc.utils.FileCache;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.view.ProgressBarDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Issue 3: the start (version check, update download, routing). */
@RunWith(AppRunner.class)
public class SplashActivityTest {

    /**
     * Runs after every test, even a failing one, so the next test sees the seeded version and
     * download address again.
     */
    @After
    public void serverAsSeeded() {
        Backend b = AppHost.backend();
        b.settings.setProperty("version", "1");
        b.settings.setProperty("download", "http://dl.appmedia.example/app/update.apk");
    }

    private static String pref(String key) {
        return MyUtil.getPreference(AppHost.app(), key);
    }

    @Test
    public void newInstallResetsDownloadsSeedsTheCodesAndShowsTheGuide() {
        AppHost.backend();
        // a download that was running when the app ended
        Dao dao = new Dao(AppHost.app());
        // The row is stored with state "1"; after a new-install start the test expects the same
        // row, read back as the first in-progress download, to have state "3".
        dao.insertInfos(new DownloadInfo("h1v1", "", "1", "", "", "", "2", "3", "1", "33", "1", "", "", "", ""));
        AppHost.launch();
        AppHost.waitFor(GuideActivity.class);
        // These values may not be written yet when the guide appears, so they are waited for
        // rather than asserted.
        AppHost.waitFor(() -> dao.getDoinginfo().get(0).getState().equals("3"));
        AppHost.waitFor(() -> pref("sys_wifi").equals("0"));
        // Codes are seeded both ways: a name gives its code (初一 gives 1031), a code gives its name
        // (1036 gives 高三), and a combined subject label gives its code.
        assertEquals("1031", pref("初一"));
        assertEquals("高三", pref("1036"));
        assertEquals("1021", pref("初中"));
        assertEquals("政治", pref("1009"));
        assertEquals("14925", pref("语文  国学小课堂"));
    }

    @Test
    public void newerVersionDownloadsWithProgressAndInstalls() throws Exception {
        AppHost.backend().settings.setProperty("version", "2");
        SplashActivity a = (SplashActivity) AppHost.launch();
        AppHost.waitFor(() -> StartSteps.dialog() != null && StartSteps.dialog().isShowing());
        // the install intent has no component: watch for it without AppHost following it
        StartSteps.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper in 50 ms steps with short sleeps so the download thread can
        // progress, for up to 15 seconds; if no start is seen, install stays null.
        Intent install = null;
        for (long end = System.currentTimeMillis() + 15000; install == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            install = shadowOf((Application) AppHost.app()).peekNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The apk must sit in FileCache's directory as DeZhi.apk and match the server's file byte
        // for byte.
        File apk = new File(new FileCache(a).getCacheDir(), "DeZhi.apk");
        assertEquals(apk.getPath(), install.getData().getPath());
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/www/dl.appmedia.example/app/update.apk").toPath()),
                Files.readAllBytes(apk.toPath()));
        // Once the download is done, the progress dialog is closed with its bar at 100.
        ProgressBarDialog d = SplashActivity.getProgressDialog(a);
        assertFalse(d.isShowing());
        assertEquals(100, ProgressBarDialog.getProgressBar(d).getProgress());
        assertTrue(ShadowToast.showedToast("下载完成"));
    }

    @Test
    public void cancelOrAFailedDownloadEndsTheStart() {
        Backend b = AppHost.backend();
        // a version with a leading zero is still the decimal 9
        b.settings.setProperty("version", "09");
        SplashActivity a = (SplashActivity) AppHost.launch();
        answer("发现新版本", DialogInterface.BUTTON_NEGATIVE);
        assertTrue(a.isFinishing());

        // An address the server lacks ends the start with the not-found toast.
        b.settings.setProperty("download", "http://dl.appmedia.example/app/missing.apk");
        SplashActivity missing = (SplashActivity) AppHost.launch();
        answer("发现新版本", DialogInterface.BUTTON_POSITIVE);
        AppHost.waitFor(() -> missing.isFinishing());
        assertTrue(ShadowToast.showedToast("没有找到安装包"));

        // The .invalid domain never resolves, so the request fails outright and the start ends
        // with the download-failed toast instead.
        b.settings.setProperty("download", "http://nohost.invalid/update.apk");
        SplashActivity failed = (SplashActivity) AppHost.launch();
        answer("发现新版本", DialogInterface.BUTTON_POSITIVE);
        AppHost.waitFor(() -> failed.isFinishing());
        assertTrue(ShadowToast.showedToast("下载失败"));
    }

    @Test
    public void savedAccountLogsInByItself() {
        String account = StartSteps.newAccount("pw1234");
        AppHost.launchWithAccount(account, "pw1234");
        AppHost.waitFor(MainActivity.class);
        assertEquals(AppHost.backend().accounts.get(account).get("userid"), Global.UserID);
        // A successful auto-login also leaves the video address head and both membership prices
        // set to these values.
        assertEquals("http://app.example/video/", Global.PLAY_VIDEO_ADDRESS_HEAD);
        assertEquals(30.0, FragmentMember.price_g_m, 0);
        assertEquals(220.0, FragmentMember.price_c_y, 0);
        assertFalse(Global.PHPSESSID.isEmpty());
    }

    @Test
    public void refusedAutoLoginOpensLogin() {
        String account = StartSteps.newAccount("pw1234");
        AppHost.launchWithAccount(account, "wrong1");
        AppHost.waitFor(LoginActivity.class);
        assertTrue(ShadowToast.showedToast("密码错误"));
    }
}
