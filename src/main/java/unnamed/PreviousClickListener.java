/*
 * Moves playback 20 position units back from the current position on each click, for example from
 * 5000 to 4980, and logs the click.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

import com.example.dezhiwkc.clas.VideoViewPlayingActivity;

public class PreviousClickListener implements OnClickListener {

	final VideoViewPlayingActivity activity;

	public PreviousClickListener(VideoViewPlayingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		Log.v("VideoViewPlayingActivity", "pre btn clicked");
		VideoViewPlayingActivity.getVideoView(activity).seekTo(
				VideoViewPlayingActivity.getVideoView(activity).getCurrentPosition() - 20);
	}
}
