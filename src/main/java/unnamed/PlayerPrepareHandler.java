package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.example.dezhiwkc.clas.VideoViewPlayingActivity;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.utils.MyUtil;

/**
 * Prepares and starts playback on the given looper when it gets message 0.
 */
public class PlayerPrepareHandler extends Handler {

	final VideoViewPlayingActivity activity;

	public PlayerPrepareHandler(VideoViewPlayingActivity activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// If the player is not idle, this blocks the handler's looper until the sync lock is
			// notified; only a single wait is made. The status is checked under the lock, under
			// which completion and error set it idle and notify, so no notify is missed.
			synchronized (VideoViewPlayingActivity.getSyncLock(activity)) {
				if (VideoViewPlayingActivity.getPlayerStatus(activity) != PlayerState.PLAYER_IDLE) {
					try {
						VideoViewPlayingActivity.getSyncLock(activity).wait();
						Log.v("VideoViewPlayingActivity",
								"wait player status to idle");
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}

			VideoViewPlayingActivity.getVideoView(activity).setVideoPath(VideoViewPlayingActivity.getVideoSource(activity));
			// The stored preference holds the resume position as a decimal string; an empty value
			// means starting from 0, and other non-numeric text throws.
			String savedPosition = MyUtil.getPreference(activity, Global.VIDEOID);
			VideoViewPlayingActivity.setPlayPosition(activity,
					savedPosition.equals("") ? 0 : Integer.parseInt(savedPosition));
			// Only a positive position is seeked to, so a new video starts from its beginning.
			if (VideoViewPlayingActivity.getPlayPosition(activity) > 0) {
				VideoViewPlayingActivity.getVideoView(activity).seekTo(
						VideoViewPlayingActivity.getPlayPosition(activity));
			}
			VideoViewPlayingActivity.getVideoView(activity).showCacheInfo(true);
			VideoViewPlayingActivity.getVideoView(activity).start();
			// The status is set to preparing after start, so code waiting for idle sees that a
			// prepare is in progress.
			VideoViewPlayingActivity.setPlayerStatus(activity, PlayerState.PLAYER_PREPARING);

			break;
		}
	}
}
