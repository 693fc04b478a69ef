/*
 * Extends the player's media controller with a title bar inflated into the given layout, showing
 * the course name from Global.VIDEONAME and a clock. A ClockTicker thread starts when the
 * controller is attached and is interrupted on detach. The clock handler, time view, current-time
 * string, control bar and controls handler are exposed through static accessors for the helper
 * classes. Taps on the bar go to ControllerClickListener.
 */
package com.example.dezhiwkc.clas;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.cyberplayer.core.BMediaController;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.entity.Global;

import unnamed.ClockHandler;
import unnamed.ClockTicker;
import unnamed.ControllerClickListener;

/**
 * 自定义播放控制器：播放器自带的控制栏之外，在播放界面上方加一个标题栏，显示课程名称和当前时间
 */
public class MyBMediaController extends BMediaController {

	/** 为 true 时返回键可以退出播放界面 */
	public boolean canGoBack = true;
	/** 是否处于全屏状态 */
	public boolean fullScreen = false;

	/** 上方的标题栏（课程名称和时间），点击退出全屏 */
	private View controlBar;
	private TextView timeView;
	private String currentTime;
	/** 播放界面的控制栏处理器，101 隐藏控制栏，200 固定横屏 */
	private Handler controlsHandler;
	private Handler clockHandler = new ClockHandler(this);
	private ClockTicker clockTicker;

	public MyBMediaController(Context context, RelativeLayout controllerLayout, Handler controlsHandler) {
		super(context);
		this.controlsHandler = controlsHandler;
		// Inflated with attachToRoot false and then added explicitly, so the bar takes the
		// parent's layout parameters and is added as the last child of the layout.
		controlBar = LayoutInflater.from(context).inflate(R.layout.controllerplaying, controllerLayout, false);
		controllerLayout.addView(controlBar);
		((TextView) controlBar.findViewById(R.id.movie_name)).setText(Global.VIDEONAME);
		timeView = (TextView) controlBar.findViewById(R.id.movie_time);
		controlBar.setOnClickListener(new ControllerClickListener(this));
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// 每秒更新一次时间，离开界面时停止
		clockTicker = new ClockTicker(this);
		clockTicker.start();
	}

	@Override
	protected void onDetachedFromWindow() {
		// Interrupted before the superclass detaches; onAttachedToWindow must have run first, or
		// clockTicker is still null.
		clockTicker.interrupt();
		super.onDetachedFromWindow();
	}

	public static View getControlBar(MyBMediaController controller) {
		return controller.controlBar;
	}

	public static Handler getControlsHandler(MyBMediaController controller) {
		return controller.controlsHandler;
	}

	public static Handler getClockHandler(MyBMediaController controller) {
		return controller.clockHandler;
	}

	public static TextView getTimeView(MyBMediaController controller) {
		return controller.timeView;
	}

	public static String getCurrentTime(MyBMediaController controller) {
		return controller.currentTime;
	}

	public static void setCurrentTime(MyBMediaController controller, String currentTime) {
		controller.currentTime = currentTime;
	}
}
