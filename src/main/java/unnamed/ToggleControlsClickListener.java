/*
 * Toggles the control bar on each click, using the activity's shown flag as its state. Hiding
 * cancels the pending auto-hide. Showing replaces it with a new one after gone_delay_time, so the
 * bar goes that long after the last show.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.dezhiwkc.clas.VideoViewPlayingActivity;

public class ToggleControlsClickListener implements OnClickListener {

	final VideoViewPlayingActivity activity;

	public ToggleControlsClickListener(VideoViewPlayingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Both branches set the flag together with the visibility, so the next click reads state
		// that matches the screen.
		if (VideoViewPlayingActivity.isControlBarShown(activity)) {
			VideoViewPlayingActivity.getControlBar(activity).setVisibility(View.GONE);
			VideoViewPlayingActivity.setControlBarShown(activity, false);
			VideoViewPlayingActivity.getControlsHandler(activity).removeMessages(VideoViewPlayingActivity.msgKey);
		} else {
			VideoViewPlayingActivity.getControlBar(activity).setVisibility(View.VISIBLE);
			VideoViewPlayingActivity.setControlBarShown(activity, true);
			VideoViewPlayingActivity.getControlsHandler(activity).removeMessages(VideoViewPlayingActivity.msgKey);
			VideoViewPlayingActivity.getControlsHandler(activity).sendEmptyMessageDelayed(VideoViewPlayingActivity.msgKey, VideoViewPlayingActivity.gone_delay_time);
		}
	}
}
