/*
 * Leaves the controller's full-screen mode on click: clears the flag, hides the controller, shows
 * the control bar, restarts the auto-hide delay and asks the controls handler to pick a landscape
 * side.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.dezhiwkc.clas.MyBMediaController;
import com.example.dezhiwkc.clas.VideoViewPlayingActivity;

public class ControllerClickListener implements OnClickListener {

	final MyBMediaController controller;

	public ControllerClickListener(MyBMediaController controller) {
		this.controller = controller;
	}

	@Override
	public void onClick(final View arg0) {
		// Clicks outside full screen do nothing.
		if (controller.fullScreen) {
			controller.fullScreen = false;
			controller.hide();
			MyBMediaController.getControlBar(controller).setVisibility(View.VISIBLE);
			// Removing pending hides first leaves one delayed hide, so the bar stays for the whole
			// delay.
			MyBMediaController.getControlsHandler(controller).removeMessages(VideoViewPlayingActivity.msgKey);
			MyBMediaController.getControlsHandler(controller).sendEmptyMessageDelayed(VideoViewPlayingActivity.msgKey, VideoViewPlayingActivity.gone_delay_time);
			MyBMediaController.getControlsHandler(controller).sendEmptyMessage(200);
		}
	}
}
