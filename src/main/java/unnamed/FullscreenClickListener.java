/*
 * Enters full-screen playback: cancels the pending auto-hide, hides the full-screen button, marks
 * the media controller as full screen, shows the control bar and controller, then lets the sensor
 * pick either landscape side.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.View.OnClickListener;

import com.example.dezhiwkc.clas.VideoViewPlayingActivity;

public class FullscreenClickListener implements OnClickListener {

	final VideoViewPlayingActivity activity;

	public FullscreenClickListener(VideoViewPlayingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Without this, an earlier delayed hide would still remove the bar shown below; no new
		// delay is scheduled here.
		VideoViewPlayingActivity.getControlsHandler(activity).removeMessages(VideoViewPlayingActivity.msgKey);
		VideoViewPlayingActivity.getFullscreenButton(activity).setVisibility(View.GONE);
		VideoViewPlayingActivity.getMediaController(activity).fullScreen = true;
		VideoViewPlayingActivity.setControlBarShown(activity, true);
		VideoViewPlayingActivity.getControlBar(activity).setVisibility(View.VISIBLE);
		VideoViewPlayingActivity.getMediaController(activity).show();
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
	}
}
