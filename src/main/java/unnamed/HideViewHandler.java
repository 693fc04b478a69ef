/*
 * On message code 0, hides the activity's overlay view, first hiding the media controller if the
 * overlay was visible; other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.dezhiwkc.clas.VideoViewPlayingActivity;

public class HideViewHandler extends Handler {

	final VideoViewPlayingActivity activity;

	public HideViewHandler(VideoViewPlayingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			// The check must come before the overlay is set to GONE, or the controller would never
			// be hidden.
			if (VideoViewPlayingActivity.getOverlayView(activity).getVisibility() == View.VISIBLE)
				VideoViewPlayingActivity.getMediaController(activity).hide();
			VideoViewPlayingActivity.getOverlayView(activity).setVisibility(View.GONE);
		}
	}
}
