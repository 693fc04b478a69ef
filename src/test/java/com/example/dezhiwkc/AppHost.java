package com.example.dezhiwkc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.utils.MyUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;

/**
 * Test helpers that host the app as a phone does: the backend stand-in, the start from the
 * manifest's launcher, a stack of the activities the app starts (results go back to the one that
 * asked), and waiting for the app's background work while the main looper's clock moves on.
 */
public class AppHost {

    /**
     * One started activity: its controller, the intent it began with, and the request code its
     * result goes back under (-1 when none was asked for). resumed tracks whether it was last
     * resumed or paused.
     */
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        boolean resumed = true;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    /**
     * Newest last: the last entry is the top.
     */
    private static final List<Entry> stack = new ArrayList<Entry>();
    /** The activity started last (its shadow reads the log of started activities). */
    private static Activity last;
    /**
     * The application the stack belongs to. When Robolectric's application changes, follow() drops
     * the stack.
     */
    private static Object stackApp;

    public static Backend backend() {
        try {
            // Checked failures become IllegalStateException, so callers need no throws clause.
            return Backend.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The activity on top, or null. */
    public static Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** Moves the main looper's clock and real time on a little, and follows the app. */
    public static void step() {
        // Fifty ms of looper time runs posted and delayed messages. The 20 ms sleep gives the
        // app's own threads real time to make progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // Runs after both, so activities started by what just ran are on the stack when step()
        // returns.
        follow();
    }

    /** Runs the app until cond holds; fails after 15 s. */
    public static void waitFor(BooleanSupplier cond) {
        // The deadline is real time. Looper time moves 50 ms per step, but a step takes at least
        // 20 ms of real time.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            step();
            // cond is checked only after a step, so a cond that already holds still costs one
            // step.
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting"
                        + (top() == null ? "" : " on " + top().getClass().getSimpleName()));
            }
        }
    }

    /** Runs the app until cond holds, then returns the activity on top. */
    public static <T extends Activity> T waitFor(Class<T> cls) {
        // isInstance(null) is false, so an empty stack keeps waiting.
        waitFor(() -> cls.isInstance(top()));
        return cls.cast(top());
    }

    /** Runs the app until no activity starts or ends for two seconds (at most 30 s). */
    public static Activity settle() {
        long end = System.currentTimeMillis() + 30000;
        long quiet = System.currentTimeMillis() + 2000;
        // Stops at whichever comes first: 2 s without change or 30 s in all. Each change pushes
        // the quiet deadline 2 s on.
        while (System.currentTimeMillis() < Math.min(end, quiet)) {
            int before = stack.size();
            Activity was = top();
            step();
            if (stack.size() != before || top() != was) {
                quiet = System.currentTimeMillis() + 2000;
            }
        }
        return top();
    }

    /** Presses back on the activity on top. */
    public static void back() {
        // Throws NullPointerException when the stack is empty.
        top().onBackPressed();
        step();
    }

    /**
     * Brings the stack in line with the app after a step: first ends finished activities, then
     * adds at most one newly started activity.
     */
    private static void follow() {
        if (stackApp != RuntimeEnvironment.getApplication()) {
            clear();
            stackApp = RuntimeEnvironment.getApplication();
        }
        // activities that finished leave the stack; a result goes back to the one that asked for it
        for (int i = stack.size() - 1; i >= 0; i--) {
            // The loop walks from the top down, so removing index i leaves the entries still to
            // visit in place.
            Entry e = stack.get(i);
            if (!e.controller.get().isFinishing() && !e.controller.get().isDestroyed()) {
                continue;
            }
            // Only the top entry hands a result down and resumes the one under it. An entry that
            // ends below the top just drops out.
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            // An activity that is finishing but not destroyed is driven through pause, stop and
            // destroy here. One already destroyed is only removed.
            if (!e.controller.get().isDestroyed()) {
                if (e.resumed) {
                    e.controller.pause();
                }
                e.controller.stop().destroy();
            }
            if (wasTop && !stack.isEmpty()) {
                Entry under = stack.get(stack.size() - 1);
                // as on a phone: onRestart, onStart, then the result, then onResume
                if (!under.resumed) {
                    under.controller.restart().start();
                }
                // An entry with request code -1 asked for nothing, so no result is delivered.
                if (e.requestCode >= 0) {
                    ShadowActivity done = shadowOf(e.controller.get());
                    shadowOf(under.controller.get()).receiveResult(e.intent, done.getResultCode(), done.getResultIntent());
                }
                if (!under.resumed) {
                    under.controller.resume();
                    under.resumed = true;
                }
            }
        }
        // an activity that the app started comes on top (each start is logged twice, as started and
        // as started for a result, newest first: both logs are taken together)
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only one start is taken per step; any others wait in the log for later steps.
        if (next == null) {
            return;
        }
        // Only the log of the activity started last is read for a request code. Without it the
        // code is -1.
        ShadowActivity.IntentForResult forResult = last == null ? null : shadowOf(last).getNextStartedActivityForResult();
        int requestCode = forResult == null ? -1 : forResult.requestCode;
        // An implicit intent is taken from the log, but nothing is started for it.
        if (next.getComponent() == null) {
            return;
        }
        start(next, requestCode);
    }

    /**
     * Ends the activities that are still there, as when the app's process ends (those of an
     * earlier test went with its application).
     */
    private static void clear() {
        // Activities of an earlier test's application are only forgotten, not driven to destroy.
        boolean sameApp = stackApp == RuntimeEnvironment.getApplication();
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.remove(i);
            if (sameApp && !e.controller.get().isDestroyed()) {
                if (e.resumed) {
                    e.controller.pause();
                }
                e.controller.stop().destroy();
            }
        }
        // last pointed into the ended stack. Until the next start, follow() reads no request code.
        last = null;
    }

    /**
     * Pauses the one below before the new one is set up, and stops it after, in the order a phone
     * uses.
     */
    private static Activity start(Intent intent, int requestCode) {
        stackApp = RuntimeEnvironment.getApplication();
        Entry under = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (under != null && under.resumed && !under.controller.get().isFinishing()) {
            under.controller.pause();
            under.resumed = false;
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the new activity through create, start and resume.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            stack.add(new Entry(controller, intent, requestCode));
            last = controller.get();
            // A finishing activity below is not stopped here; follow() ends it.
            if (under != null && !under.controller.get().isFinishing()) {
                under.controller.stop();
            }
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the manifest's MAIN/LAUNCHER activity as a new install would; null when there is none. */
    public static Activity launch() {
        // Ends what is left and resets the statics that login and the menus write.
        clear();
        Global.UserID = "";
        Global.PHPSESSID = "";
        Global.WHERE_TO_GO = 0;
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            return null;
        }
        // With several launcher activities, the first match is taken.
        main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        // The launcher activity was not started for a result, hence -1.
        return start(main, -1);
    }

    /** Starts the app with a saved account and the guide already seen, as on a later start. */
    public static Activity launchWithAccount(String account, String password) {
        MyUtil.savePreference(app(), "account", account);
        MyUtil.savePreference(app(), "password", password);
        // commit() writes synchronously, so the value is in place before launch() starts the app.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("isFirstUse", false).commit();
        return launch();
    }
}
