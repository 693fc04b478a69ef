package com.example.dezhiwkc.clas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.cyberplayer.core.BVideoView;
import com.example.dezhiwkc.AppHost;
import com.example.dezhiwkc.AppRunner;
import com.example.dezhiwkc.MainActivity;
import com.example.dezhiwkc.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPowerManager;

import unnamed.ClockTicker;
import unnamed.PlayerState;

/** Issue 7, job 3: the player's controls, the saved position, leaving. */
@RunWith(AppRunner.class)
public class VideoViewPlayingActivityTest {

    private static VideoViewPlayingActivity play() {
        CourseScreens.list(true).getChildAt(0).findViewById(R.id.play).performClick();
        return CourseScreens.player();
    }

    private static ViewGroup controller(VideoViewPlayingActivity p) {
        return VideoViewPlayingActivity.getMediaController(p);
    }

    /**
     * Down, four evenly spaced moves, then up, over 100 ms. From 400 to 100 the moves land at 325,
     * 250, 175 and 100.
     */
    private static void drag(VideoViewPlayingActivity p, float x, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        p.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 4; i++) {
            p.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 4, 0));
        }
        p.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, toY, 0));
    }

    @Test
    public void controlsActOnThePlayer() {
        VideoViewPlayingActivity p = play();
        BVideoView video = VideoViewPlayingActivity.getVideoView(p);
        // The position counts looper seconds: starting from 0 and idling 5 s gives 5.
        video.seekTo(0);
        CourseScreens.idle(5);
        assertEquals(5, video.getCurrentPosition());

        // previous/next (the controller's first and third buttons) step 20 back and forth
        controller(p).getChildAt(2).performClick();
        // The step is 20: 5 + 20 = 25, then 25 − 20 = 5.
        assertEquals(25, video.getCurrentPosition());
        controller(p).getChildAt(0).performClick();
        assertEquals(5, video.getCurrentPosition());

        // the clock shows the time of day
        AppHost.waitFor(() -> ((TextView) p.findViewById(R.id.movie_time)).length() > 0);
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date()), ((TextView) p.findViewById(R.id.movie_time)).getText().toString());

        // a tap hides the bar, another shows it and it hides by itself after three seconds
        View bar = p.findViewById(R.id.bottom_bar);
        p.findViewById(R.id.controllerLayout).performClick();
        assertEquals(View.GONE, bar.getVisibility());
        p.findViewById(R.id.controllerLayout).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        CourseScreens.idle(3);
        assertEquals(View.GONE, bar.getVisibility());

        // full screen keeps the bar in landscape; a tap on the title leaves it and the bar hides again
        p.findViewById(R.id.action_button).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, p.getRequestedOrientation());
        // Four seconds is past the three after which the bar would otherwise hide.
        CourseScreens.idle(4);
        assertEquals(View.VISIBLE, bar.getVisibility());
        p.findViewById(R.id.title_fl).performClick();
        assertFalse(VideoViewPlayingActivity.getMediaController(p).fullScreen);
        CourseScreens.idle(3);
        assertEquals(View.GONE, bar.getVisibility());

        // sliding up on the right fifth turns the volume up, on the left fifth the brightness
        AudioManager audio = (AudioManager) p.getSystemService(Context.AUDIO_SERVICE);
        // Starting at a known volume, so a rise can be asserted.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        int width = p.getWindow().getDecorView().getWidth();
        // At width − 5 the touch is in the right fifth; going from 400 to 100 is an upward slide.
        drag(p, width - 5, 400, 100);
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 2);
        drag(p, 5, 400, 100);
        assertTrue(p.getWindow().getAttributes().screenBrightness > 0.5f);
        // The gesture overlay hides once pending main-looper work has run.
        AppHost.step();
        assertEquals(View.GONE, p.findViewById(R.id.gesture_overlay).getVisibility());
    }

    private static long clocks() {
        // Counts live ClockTicker threads; a stopped clock's thread drops out of the count.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof ClockTicker).count();
    }

    @Test
    public void theSavedPositionResumesAndBackOrTheEndLeaves() {
        // A baseline taken before playing, since clocks from earlier tests may still be running.
        long clocks = clocks();
        VideoViewPlayingActivity p = play();
        BVideoView video = VideoViewPlayingActivity.getVideoView(p);
        video.seekTo(0);
        CourseScreens.idle(12);

        // the screen turns off and on: playing goes on from the same place, the wake lock is let go
        new Instrumentation().callActivityOnPause(p);
        // Pausing must release the wake lock.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        new Instrumentation().callActivityOnResume(p);
        AppHost.waitFor(() -> video.isPlaying());
        assertEquals(12, video.getCurrentPosition());

        // back leaves the player; the next play of the course starts where it was left, its end closes the player
        AppHost.back();
        AppHost.waitFor(MainActivity.class);
        AppHost.waitFor(() -> clocks() == clocks); // its clock stopped
        assertEquals(12, VideoViewPlayingActivity.getVideoView(play()).getCurrentPosition());
        // 30 − 12 = 18 s more reaches the end of the video, which closes the player.
        CourseScreens.idle(30 - 12);
        AppHost.waitFor(MainActivity.class);
    }

    /** Waits for cond on other threads, without running the main looper. */
    private static void until(BooleanSupplier cond) throws InterruptedException {
        // At most 1500 × 10 ms, about 15 s. The main looper is not run, so only other threads can
        // change the state.
        for (int i = 0; !cond.getAsBoolean(); i++) {
            assertTrue("timed out waiting", i < 1500);
            Thread.sleep(10);
        }
    }

    private static boolean eventThreadBlocked() {
        // BLOCKED means the thread is waiting to enter a monitor, here the lock the test is
        // holding.
        return Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().equals("event handler thread") && t.getState() == Thread.State.BLOCKED);
    }

    @Test
    public void anErrorAsTheEventThreadFindsThePlayerBusyLetsItPrepareAgain() throws InterruptedException {
        VideoViewPlayingActivity p = play();
        Instrumentation instrumentation = new Instrumentation();
        // the screen turns off and on, and off again while the video is being prepared
        instrumentation.callActivityOnPause(p);
        instrumentation.callActivityOnResume(p);
        until(() -> VideoViewPlayingActivity.getPlayerStatus(p) == PlayerState.PLAYER_PREPARING);
        instrumentation.callActivityOnPause(p);

        // on again; the player reports an error after the event thread found it busy, before it waits
        synchronized (VideoViewPlayingActivity.getSyncLock(p)) {
            instrumentation.callActivityOnResume(p);
            until(VideoViewPlayingActivityTest::eventThreadBlocked);
            p.onError(1, 0);
        }
        // Once the lock is released, the player must start preparing again rather than stay in
        // error.
        until(() -> VideoViewPlayingActivity.getPlayerStatus(p) == PlayerState.PLAYER_PREPARING);
        AppHost.waitFor(() -> VideoViewPlayingActivity.getVideoView(p).isPlaying());
    }
}
