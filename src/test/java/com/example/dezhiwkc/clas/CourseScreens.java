package com.example.dezhiwkc.clas;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.ListView;

import com.example.dezhiwkc.AppHost;
import com.example.dezhiwkc.MainActivity;
import com.example.dezhiwkc.StartSteps;

import java.time.Duration;

import org.robolectric.shadows.ShadowAlertDialog;

/** The way to a course in these tests: the start with a new account, the course list, a detail. */
class CourseScreens {

    /** The account of the last start: a new one each time, so what a test sets stays with it. */
    static String account;

    /** Starts the app (a later start with a new account) and waits for the course list's rows. */
    static ListView list(boolean member) {
        // A new account on each call, made a member or not before the app starts.
        account = StartSteps.newAccount("123456");
        AppHost.backend().setMember(account, member ? "1020,1021,1022" : "", member ? "2099-12-31" : "");
        AppHost.launchWithAccount(account, "123456");
        MainActivity main = AppHost.waitFor(MainActivity.class);
        // The rows load after the main screen appears; list(main) is null until the view exists.
        AppHost.waitFor(() -> list(main) != null && list(main).getChildCount() > 0);
        return list(main);
    }

    static ListView list(MainActivity main) {
        return (ListView) main.findViewById(0x7f180003);
    }

    /** Opens the detail of a row of the list. */
    static ClassInfo_Activity detail(ListView list, int row) {
        // The row number is passed as both position and id.
        list.performItemClick(list.getChildAt(row), row, row);
        return AppHost.waitFor(ClassInfo_Activity.class);
    }

    /** Waits for the newest alert (not a progress dialog) to show. */
    static AlertDialog alert() {
        // ProgressDialog is itself an AlertDialog, so it is excluded here, or a loading spinner
        // would be returned.
        AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Waits for the player to report prepared. */
    static VideoViewPlayingActivity player() {
        VideoViewPlayingActivity p = AppHost.waitFor(VideoViewPlayingActivity.class);
        // Tests that read the position or duration need the prepared state first.
        AppHost.waitFor(() -> VideoViewPlayingActivity.getPlayerStatus(p) == unnamed.PlayerState.PLAYER_PREPARED);
        return p;
    }

    static void idle(int seconds) {
        // Moves the main looper's clock ahead, running everything posted for that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
