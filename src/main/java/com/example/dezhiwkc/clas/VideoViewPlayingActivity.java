/*
 * Plays one video from the intent's data URI with the Baidu BVideoView, a custom controller placed
 * in the bottom bar, and touch gestures that change volume and screen brightness. onCreate reads
 * the source, wires the views and player listeners, and starts a background HandlerThread whose
 * looper drives a PlayerPrepareHandler. Each onResume acquires the wake lock and sends message 0
 * to that handler. onPause saves the playback position, stops the player and releases the lock.
 * Helper listener and handler classes reach the activity's fields through the static accessors at
 * the end, and onCompletion and onError set the state to idle and notify waiters on
 * completionLock.
 */
package com.example.dezhiwkc.clas;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;
import android.os.Process;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.cyberplayer.core.BMediaController;
import com.baidu.cyberplayer.core.BVideoView;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.utils.FileCache;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;

import java.io.File;
import java.io.IOException;

import unnamed.PreviousClickListener;
import unnamed.NextClickListener;
import unnamed.ControlsHandler;
import unnamed.HideViewHandler;
import unnamed.ToggleControlsClickListener;
import unnamed.FullscreenClickListener;
import unnamed.PlayerPrepareHandler;
import unnamed.VolumeBrightnessGestureListener;
import unnamed.PlayerState;

/**
 *
 * 百度云视频播放器界面
 *
 */
public class VideoViewPlayingActivity extends Activity implements
		BVideoView.OnCompletionListener, BVideoView.OnErrorListener, BVideoView.OnInfoListener,
		BVideoView.OnPlayingBufferCacheListener, BVideoView.OnPreparedListener {

	/**
	 * Used both as the log tag and as the wake lock tag.
	 */
	private final String logTag = "VideoViewPlayingActivity";

	private String PLAYER_AK = "YOUR_BAIDU_PLAYER_AK"; // 百度云视频播放器账号id
	private String PLAYER_SK = "YOUR_BAIDU_PLAYER_SK"; // 百度云视频播放器账号密钥

	/**
	 * Stays null when the intent carries no data URI, and onPrepared builds a File from it.
	 */
	private String videoPath = null;

	private BVideoView videoView = null;

	// 传自带控制栏的videoview
	private BMediaController baseController = null;

	private RelativeLayout rootLayout = null;

	/**
	 * Written by the player callbacks and by setPlayerStatus; onPause saves the position and stops
	 * playback only in PLAYER_PREPARED.
	 */
	private PlayerState playerState = PlayerState.PLAYER_IDLE;

	/**
	 * Monitor handed out by getSyncLock; onCompletion and onError change playerState and call
	 * notify while holding it, so only one waiting thread is woken each time.
	 */
	private final Object completionLock = new Object();

	private Button actionButton = null;

	private final int initialIndex = 0;

	private LinearLayout bottomBar = null;

	// 控制栏（下方的 bottomBar）是否显示
	private boolean controlBarShown = true;

	// 播放位置，从上次保存的位置续播
	private int playPosition = 0;

	private PowerManager.WakeLock wakeLock = null;

	private boolean canStart = true;

	private HandlerThread eventThread;

	private PlayerPrepareHandler eventHandler;

	public static final int msgKey = 101;

	private MyBMediaController mediaController;

	private View.OnClickListener prevListener = new PreviousClickListener(this);
	private View.OnClickListener nextListener = new NextClickListener(this);
	private int lastState = 0;
	public static final int gone_delay_time = 3000;

	/**
	 * Passed to MyBMediaController in initViews and exposed through getControlsHandler.
	 */
	private Handler controllerHandler = new ControlsHandler(this);

	private RelativeLayout controllerLayout;

	private GestureDetector gestureDetector;
	private View gestureOverlay;
	private ImageView gestureIcon;
	private ImageView gestureProgress;
	/**
	 * Both gesture starting points use a negative value as "no slide in progress": the first slide
	 * event captures the real starting level, and resetGesture restores -1 when the finger lifts.
	 */
	private float brightness = -1.0f;
	private int volumeStart = -1;
	private AudioManager audioManager;
	private int maxVolume;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_videoview_playing);

		// Acquired in onResume and released in onPause, so the screen is held on only while the
		// activity is in the foreground.
		wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(
				(PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE), 
				logTag);
		Uri uri = getIntent().getData();
		if (uri != null) {
            // A URI with a scheme is kept whole as a string, while one without a scheme is reduced
            // to its path.
            if (uri.getScheme() != null) {
                videoPath = uri.toString();
            } else {
                videoPath = uri.getPath();
            }
		}

		initViews();

		// 创建vieo播放线程 和 线程播放操作器
		eventThread = new HandlerThread("event handler thread", Process.THREAD_PRIORITY_BACKGROUND);
		eventThread.start();
		// The handler uses the background looper, so the work for message 0 runs off the UI
		// thread.
		eventHandler = new PlayerPrepareHandler(this, eventThread.getLooper());

	}

	private void initViews() {
		
		bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);

		// 设置AK／SK
		BVideoView.setAKSK(PLAYER_AK, PLAYER_SK);

		// 创建视频播放器示例
		videoView = (BVideoView) findViewById(R.id.video_view);

		// 设置控制器
		controllerLayout = (RelativeLayout) findViewById(R.id.controllerLayout);

		// 使用自定义控制器
		mediaController = new MyBMediaController(this, controllerLayout, controllerHandler);
		// The controller view lives inside bottomBar, so the bar and the controller are shown and
		// hidden together.
		bottomBar.addView(mediaController);

		// 监听视频播放状态
		videoView.setOnPreparedListener(this);
		videoView.setOnCompletionListener(this);
		videoView.setOnErrorListener(this);
		videoView.setOnInfoListener(this);
		videoView.setOnPlayingBufferCacheListener(this);

		mediaController.setPreNextListener(prevListener, nextListener);
		videoView.setMediaController(mediaController);

		// 设置解码模式
		videoView.setDecodeMode(1);
		actionButton = (Button) findViewById(R.id.action_button);

		controllerLayout.setOnClickListener(new ToggleControlsClickListener(this));

		gestureOverlay = findViewById(R.id.gesture_overlay);
		gestureIcon = (ImageView) findViewById(R.id.gesture_icon);
		gestureProgress = (ImageView) findViewById(R.id.gesture_progress);

		videoView.setFocusableInTouchMode(false);
		videoView.setFocusable(false);
		videoView.setEnabled(false);
		videoView.requestFocus();

		actionButton.setOnClickListener(new FullscreenClickListener(this));

		// 手势调节音量和亮度
		gestureDetector = new GestureDetector(this, new VolumeBrightnessGestureListener(this));

		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Upper clamp for adjustVolume and divisor when the progress bar width is scaled.
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	}

	/**
	 * Treats distance as a fraction of the full volume range, measured from the level captured at
	 * the start of the slide. For example, with maxVolume 15, a starting level of 5 and distance
	 * 0.3, change is (int)4.5 = 4, so toIndex is 9. A distance of 1.0 gives 20, which is clamped
	 * to 15. Every result is kept in the range 0 to maxVolume.
	 */
	private void adjustVolume(float distance) {
		// 当触摸动作为down的事件时 volumeStart = -1
		if (volumeStart == -1) {
			volumeStart = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			if (volumeStart < 0)
				volumeStart = 0;

			gestureIcon.setImageResource(R.drawable.ic_volume_white_36dp);
			gestureOverlay.setVisibility(View.VISIBLE);
		}

		// The cast truncates toward zero, so any distance smaller than 1/maxVolume leaves the
		// volume unchanged.
		int change = (int) (maxVolume * distance);
		int toIndex = volumeStart + change;
		if (toIndex > maxVolume)
			toIndex = maxVolume;
		else if (toIndex < 0)
			toIndex = 0;

		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, toIndex, 0);
		ViewGroup.LayoutParams params = gestureProgress.getLayoutParams();
		int fullWidth = findViewById(R.id.gesture_progress_background).getLayoutParams().width;
		// The multiplication comes before the division so integer math keeps precision: 9 * 200 /
		// 15 = 120 pixels. Dividing first would give 0.
		params.width = toIndex * fullWidth / maxVolume;
		gestureProgress.setLayoutParams(params);
	}

	/**
	 * Adds distance to the brightness captured when the slide began, clamps the result to the
	 * range 0.01 to 1.0, and sizes the progress bar to that fraction. For example, a start of 0.5
	 * with distance 0.3 gives 0.8, and distance 0.7 gives 1.2, which is clamped to 1.0.
	 */
	private void adjustBrightness(float distance) {
		if (brightness < 0) {
			brightness = getWindow().getAttributes().screenBrightness;
			// A window that follows the system brightness reports a negative screenBrightness, so
			// the slide then starts from 0.5.
			if (brightness <= 0.0f) {
				brightness = 0.5f;
			}
			if (brightness < 0.01f) {
				brightness = 0.01f;
			}

			gestureIcon.setImageResource(R.drawable.ic_brightness_6_white_36dp);
			gestureOverlay.setVisibility(View.VISIBLE);
		}
		WindowManager.LayoutParams lpa = getWindow().getAttributes();
		lpa.screenBrightness = brightness + distance;
		if (lpa.screenBrightness > 1.0f)
			lpa.screenBrightness = 1.0f;
		else if (lpa.screenBrightness < 0.01f)
			lpa.screenBrightness = 0.01f;
		getWindow().setAttributes(lpa);

		ViewGroup.LayoutParams params = gestureProgress.getLayoutParams();
		float fullWidth = findViewById(R.id.gesture_progress_background).getLayoutParams().width;
		params.width = (int) (lpa.screenBrightness * fullWidth);
		gestureProgress.setLayoutParams(params);
	}

	/**
	 * Restores both sentinels so that the next slide captures fresh starting levels. It also drops
	 * any pending message 0 on hideHandler and sends one immediately in its place.
	 */
	private void resetGesture() {
		volumeStart = -1;
		brightness = -1f;
		hideHandler.removeMessages(0);
		hideHandler.sendEmptyMessage(0);
	}

	/**
	 * Field initializers run before onCreate, so this handler already exists when resetGesture
	 * first uses it.
	 */
	private Handler hideHandler = new HideViewHandler(this);
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean result;

		// When the detector consumes an event, this method returns true at once, so resetGesture
		// runs only for an ACTION_UP that the detector did not consume.
		if (gestureDetector.onTouchEvent(event)) {
			result = true;
		} else {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					System.out.println("按下");
					break;
				case MotionEvent.ACTION_UP:
					resetGesture();
					System.out.println("抬起");
					break;
				case MotionEvent.ACTION_MOVE:
					System.out.println("移动");
					break;
				default:
					break;
			}
			result = super.onTouchEvent(event);
		}

		return result;
	}

	@Override
	public void onBackPressed() {
		// The back key is ignored unless the controller's canGoBack flag is set.
		if (mediaController.canGoBack) {
			finish();
		}
	}

	@Override
	public void onCompletion() {
		Log.v(logTag, "onCompletion");
		// Sets the state idle and wakes any thread waiting on completionLock, which getSyncLock
		// makes available to the helper classes.
		synchronized (completionLock) {
			playerState = PlayerState.PLAYER_IDLE;
			completionLock.notify();
		}
		// Completion also closes the player screen. onError only resets the state and stays on
		// screen.
		finish();
	}

	@Override
	public boolean onError(int what, int extra) {
		Log.v(logTag, "onError");
		synchronized (completionLock) {
			playerState = PlayerState.PLAYER_IDLE;
			completionLock.notify();
		}
		return true;
	}

	@Override
	public boolean onInfo(int what, int extra) {
		// Every info code falls to the default branch, so this method always returns false.
		switch (what) {
			default:
				break;
		}
		return false;
	}

	@Override
	public void onPlayingBufferCache(int percent) { }

	/**
	 * Marks the player as prepared. If videoPath names an existing regular file inside the
	 * FileCache directory, that file is then deleted. A missing file is only reported through P.
	 */
	@Override
	public void onPrepared() {

		Log.v(logTag, "onPrepared");

		playerState = PlayerState.PLAYER_PREPARED;

		File file = new File(videoPath);
		if (file.exists()) {
			if(!file.isDirectory() && isInCacheDir(file)){
				file.delete();
			}
		}else{
			P.systemOut("文件不存在！");
		}
		
	}

	/**
	 * Compares canonical paths so that ".." segments and symlinks are resolved first. The
	 * separator suffix means a base of /c/videos does not match /c/videos2/a.mp4, and the
	 * directory itself never matches. Any IOException yields false, so the file is kept.
	 */
	private boolean isInCacheDir(File file) {
		try {
			String base = new FileCache(this).getCacheDir().getCanonicalPath();
			String target = file.getCanonicalPath();
			return target.startsWith(base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.v(logTag, "onPause");

		if (playerState==PlayerState.PLAYER_PREPARED) {
			// Stores the position as a string under the Global.VIDEOID preference key. Setting the
			// state to idle afterwards means a second onPause does not save again.
			MyUtil.savePreference(this, Global.VIDEOID, videoView.getCurrentPosition()+"");
			videoView.stopPlayback();
			playerState = PlayerState.PLAYER_IDLE;
		}
		if (wakeLock.isHeld()) {
			wakeLock.release();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.v(logTag, "onResume");

		if (wakeLock != null && !wakeLock.isHeld()) {
			wakeLock.acquire();
		}

		// Sent on every resume, including after onPause has stopped playback.
		eventHandler.sendEmptyMessage(0);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Quitting the looper discards messages still queued for eventHandler.
		eventThread.quit();
		Log.v(logTag, "onDestroy");
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.v(logTag, "onStop");
	}

	// 供监听器和处理器访问本界面的状态
	public static BVideoView getVideoView(VideoViewPlayingActivity activity) {
		return activity.videoView;
	}

	public static void onVolumeSlide(VideoViewPlayingActivity activity, float distance) {
		activity.adjustVolume(distance);
	}

	public static void setLastState(VideoViewPlayingActivity activity, int lastState) {
		activity.lastState = lastState;
	}

	public static void setPlayerStatus(VideoViewPlayingActivity activity, PlayerState playerState) {
		activity.playerState = playerState;
	}

	public static void setCanStart(VideoViewPlayingActivity activity, boolean canStart) {
		activity.canStart = canStart;
	}

	public static Button getFullscreenButton(VideoViewPlayingActivity activity) {
		return activity.actionButton;
	}

	public static void onBrightnessSlide(VideoViewPlayingActivity activity, float distance) {
		activity.adjustBrightness(distance);
	}

	public static View getOverlayView(VideoViewPlayingActivity activity) {
		return activity.gestureOverlay;
	}

	public static MyBMediaController getMediaController(VideoViewPlayingActivity activity) {
		return activity.mediaController;
	}

	public static PlayerState getPlayerStatus(VideoViewPlayingActivity activity) {
		return activity.playerState;
	}

	/**
	 * Threads that wait for completion or error must synchronize on this object, because the
	 * notifications are issued while holding it.
	 */
	public static Object getSyncLock(VideoViewPlayingActivity activity) {
		return activity.completionLock;
	}

	public static String getVideoSource(VideoViewPlayingActivity activity) {
		return activity.videoPath;
	}

	public static int getLastState(VideoViewPlayingActivity activity) {
		return activity.lastState;
	}

	public static boolean isCanStart(VideoViewPlayingActivity activity) {
		return activity.canStart;
	}

	public static Handler getControlsHandler(VideoViewPlayingActivity activity) {
		return activity.controllerHandler;
	}

	public static View getControlBar(VideoViewPlayingActivity activity) {
		return activity.bottomBar;
	}

	public static boolean isControlBarShown(VideoViewPlayingActivity activity) {
		return activity.controlBarShown;
	}

	public static void setControlBarShown(VideoViewPlayingActivity activity, boolean controlBarShown) {
		activity.controlBarShown = controlBarShown;
	}

	public static int getPlayPosition(VideoViewPlayingActivity activity) {
		return activity.playPosition;
	}

	public static void setPlayPosition(VideoViewPlayingActivity activity, int playPosition) {
		activity.playPosition = playPosition;
	}

	public static RelativeLayout getControllerLayout(VideoViewPlayingActivity activity) {
		return activity.controllerLayout;
	}

}
