/*
 * Tests the settings screen. openSettings launches with a saved account, clicks left-menu row 4
 * and returns the settings fragment once its view exists, and each test starts with a new account
 * from StartSteps. The tests check that the wifi box is stored in the sys_wifi preference and
 * survives a relaunch, that clearing the cache removes loose files but keeps a course folder, and
 * that a lost session leads to login.
 */
package com.example.dezhiwkc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v4.app.ListFragment;
import android.widget.CheckBox;
import android.widget.ListView;

import com.example.dezhiwkc.login.LoginActivity;
import com.example.dezhiwkc.utils.FileCache;
import com.example.dezhiwkc.utils.MyUtil;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Issue 10, job 1: the settings screen. */
@RunWith(AppRunner.class)
public class FragmentSettingsTest {

    /** From the start with the saved account: the main screen, then 设置 in the left menu. */
    public static FragmentSettings openSettings(String account, String password) {
        AppHost.backend();
        AppHost.launchWithAccount(account, password);
        MainActivity main = AppHost.waitFor(MainActivity.class);
        ListView menu = ((ListFragment) main.getSupportFragmentManager().findFragmentById(R.id.slidingmenumain)).getListView();
        // Row 4 is clicked directly with a newly built row view, without opening the menu first.
        menu.performItemClick(menu.getAdapter().getView(4, null, menu), 4, menu.getItemIdAtPosition(4));
        // The fragment's view is awaited too, because the tests read their widgets from it.
        AppHost.waitFor(() -> MainActivityTest.content(main) instanceof FragmentSettings
                && MainActivityTest.content(main).getView() != null);
        return (FragmentSettings) MainActivityTest.content(main);
    }

    @Test
    public void wifiOnlyIsKeptAcrossRestart() {
        String account = StartSteps.newAccount("123456");
        CheckBox wifi = (CheckBox) openSettings(account, "123456").getView().findViewById(R.id.sys_wifi);
        assertFalse("the start's default is \"0\" (ask)", wifi.isChecked());
        wifi.performClick();
        // Ticking stores "1"; the second openSettings relaunches, shows the box ticked, and
        // unticking stores "0".
        assertEquals("1", MyUtil.getPreference(AppHost.app(), "sys_wifi"));

        wifi = (CheckBox) openSettings(account, "123456").getView().findViewById(R.id.sys_wifi);
        assertTrue(wifi.isChecked());
        wifi.performClick();
        assertEquals("0", MyUtil.getPreference(AppHost.app(), "sys_wifi"));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolderAndSaysSo() throws Exception {
        FragmentSettings settings = openSettings(StartSteps.newAccount("123456"), "123456");
        File cached = new File(new FileCache(AppHost.app()).getCacheDir(), "cover.png");
        assertTrue(cached.createNewFile());
        // a downloaded course's folder is no image: it stays
        File download = new File(new FileCache(AppHost.app()).getCacheDir(), "30001");
        // mkdirs and createNewFile must both succeed, leaving a folder named like a course id with
        // one segment file in it.
        assertTrue(download.mkdirs() && new File(download, "seg0.ts").createNewFile());
        settings.getView().findViewById(R.id.layout_3).performClick();
        // The file is already gone straight after the click, while the toast below is polled for.
        assertFalse(cached.exists());
        assertTrue(new File(download, "seg0.ts").exists());
        AppHost.waitFor(() -> "图片缓存已清理完毕".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void lostSessionGoesToLogin() {
        String account = StartSteps.newAccount("123456");
        FragmentSettings settings = openSettings(account, "123456");
        MainActivity main = (MainActivity) settings.getActivity();
        AppHost.backend().openSession(account);// 另一台设备登录了同一账号
        settings.getView().findViewById(R.id.layout_1).performClick();
        // The logged-in-elsewhere dialog is answered with its positive button.
        StartSteps.answer("你的帐号已在其它设备上登录", DialogInterface.BUTTON_POSITIVE);
        AppHost.waitFor(LoginActivity.class);
        // The main screen must be finishing, not merely covered by LoginActivity.
        assertTrue("the main screen closes", main.isFinishing());
    }
}
