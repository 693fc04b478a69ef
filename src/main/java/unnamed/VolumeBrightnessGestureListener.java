/*
 * Handles scroll gestures over the video. Any scroll shows the media controller while the overlay
 * is gone. A vertical drag that started in the right fifth of the screen changes the volume, and
 * one in the left fifth changes the brightness.
 */
package unnamed;

import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.example.dezhiwkc.clas.VideoViewPlayingActivity;

public class VolumeBrightnessGestureListener extends GestureDetector.SimpleOnGestureListener {

	final VideoViewPlayingActivity activity;

	public VolumeBrightnessGestureListener(VideoViewPlayingActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		if (VideoViewPlayingActivity.getOverlayView(activity).getVisibility() == View.GONE)
			VideoViewPlayingActivity.getMediaController(activity).show();
		// The change is the distance from the gesture's start to the current point as a fraction
		// of screen height, positive when dragging up; on a 1000-pixel screen, starting at 800 and
		// now at 600 gives 0.2.
		float mOldX = e1.getX(), mOldY = e1.getY();
		int y = (int) e2.getY();
		Display disp = activity.getWindowManager().getDefaultDisplay();
		int windowWidth = disp.getWidth();
		int windowHeight = disp.getHeight();
		// 右侧五分之一区域与左侧五分之一区域分别处理滑动
		if (mOldX > windowWidth * 4.0 / 5)
			VideoViewPlayingActivity.onVolumeSlide(activity, (mOldY - y) / windowHeight);
		else if (mOldX < windowWidth / 5.0)
			VideoViewPlayingActivity.onBrightnessSlide(activity, (mOldY - y) / windowHeight);
		// The superclass returns false, so the scroll is not reported as consumed.
		return super.onScroll(e1, e2, distanceX, distanceY);
	}

}
