package com.example.dezhiwkc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * Test helpers: the backend stand-in, the app's start as its host does it, and waiting for the
 * app's background work while the main looper's clock moves on.
 */
public class AppHost {

    /** The activity on top, as the host follows the app's startActivity calls. */
    public static Activity current;

    public static Backend backend() {
        try {
            return Backend.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Moves the main looper's clock and real time on a little. */
    public static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the app until cond holds, following the activities it starts; fails after 15 s. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            step();
            follow();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting"
                        + (current == null ? "" : " on " + current.getClass().getSimpleName()));
            }
        }
    }

    /** Runs the app until nothing new starts for two seconds (at most 30 s). */
    public static Activity settle() {
        long end = System.currentTimeMillis() + 30000;
        long quiet = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < Math.min(end, quiet)) {
            step();
            if (follow()) {
                quiet = System.currentTimeMillis() + 2000;
            }
        }
        return current;
    }

    /** Builds the activity that the app started last, if any. */
    private static boolean follow() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return false;
        }
        try {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /** Starts the manifest's MAIN/LAUNCHER activity, or returns null when there is none. */
    public static Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            return current = null;
        }
        main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        try {
            Class<? extends Activity> cls = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
            return current = Robolectric.buildActivity(cls, main).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
