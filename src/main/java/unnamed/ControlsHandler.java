/*
 * Handles two message codes for the playing activity: msgKey hides the control bar and records it
 * as hidden, and 200 fixes the orientation to the landscape side matching the display's current
 * rotation. Other codes are ignored.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;
import android.view.View;

import com.example.dezhiwkc.clas.VideoViewPlayingActivity;

/**
 * 该类主要是用来自动隐藏控制栏和按屏幕旋转方向设置横屏的
 */
public class ControlsHandler extends Handler {

	final VideoViewPlayingActivity activity;

	public ControlsHandler(VideoViewPlayingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		switch (msg.what) {
		// Arrives after the delay set by the click listeners that show the bar.
		case VideoViewPlayingActivity.msgKey:
			System.out.println("自动隐藏");
			VideoViewPlayingActivity.getControlBar(activity).setVisibility(View.GONE);
			VideoViewPlayingActivity.setControlBarShown(activity, false);
			break;
		case 200:
			switch (activity.getWindowManager().getDefaultDisplay()
					.getRotation()) {
			// Upright and upside-down rotations leave the requested orientation unchanged.
			case Surface.ROTATION_180:
				break;
			case Surface.ROTATION_270:
				// Rotation 270 maps to reverse landscape and 90 to landscape, so the picture stays
				// on the side the device is held.
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
				System.out.println("SCREEN_ORIENTATION_REVERSE_LANDSCAPE");
				break;
			case Surface.ROTATION_0:
				break;
			case Surface.ROTATION_90:
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				System.out.println("SCREEN_ORIENTATION_LANDSCAPE");
				break;
			}
			break;
		}
	}
}
