/*
 * Shows the post-login screen: the static Show_Msg text, converted from full-width to half-width
 * characters, plus four buttons whose listeners each receive this activity. One path opens the
 * ShareSDK one-key share dialog through the static openShareDialog bridge. Back always returns to
 * LoginActivity, while the home item only finishes. The handler is built with the activity and
 * exposed through getHandler.
 */
package com.example.dezhiwkc.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.example.dezhiwkc.ApplicationManage;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.entity.Global;

import unnamed.LoginSuccessHandler;
import unnamed.RetryLoginClickListener;
import unnamed.SettingsLoginClickListener;
import unnamed.ShareClickListener;
import unnamed.StudyLoginClickListener;

/**
 * 登录成功页面
 * 
 */
public class LoginSuccessShow extends Activity
{
	private TextView messageView;
	private TextView studyButton;
	private TextView settingsButton;
	private TextView reloginButton;
	private TextView shareButton;
	/**
	 * Read once in initViews, so it must hold its final text before the activity is created; later
	 * changes are not shown.
	 */
	public static String Show_Msg = "";
	private Handler handler = new LoginSuccessHandler(this);

	// 全角 --> 半角 
	public static String ToDBC(String input)
	{
		// Works on a char copy of the input. 12288 becomes a plain space (32). Chars strictly
		// between 65280 and 65375, that is 65281 to 65374, move down by 65248 to 33 to 126; for
		// example 65281 becomes 33. Every other char is left unchanged.
		char[] c = input.toCharArray();
		for (int i = 0; i < c.length; i++)
		{
			if (c[i] == 12288)
			{
				c[i] = (char) 32;
				continue;
			}
			if (c[i] > 65280 && c[i] < 65375)
				c[i] = (char) (c[i] - 65248);
		}
		return new String(c);
	}

	/**
	 * Static accessor so outside classes can post to this instance's handler.
	 */
	public static Handler getHandler(LoginSuccessShow loginSuccessShow)
	{
		return loginSuccessShow.handler;
	}

	@SuppressLint("NewApi")
	private void initActionBar()
	{
		// setIcon图标
		getActionBar().setIcon(R.drawable.appicon_action_bar);
		// setTitle标题
		setTitle("");
		// Same lookup as in LoginActivity; the null check covers a platform without this id.
		int actionBarTitleId = Resources.getSystem().getIdentifier(
				"action_bar_title", "id", "android");
		// 设置创建的标题
		TextView titleView = (TextView) findViewById(actionBarTitleId);
		if (titleView != null) {
			titleView.setTextSize(Global.TITLESIZE);
		}
	}

	private void initViews()
	{
		this.messageView = (TextView) this
				.findViewById(R.id.login_success_show_message);
		// The text is set once here and not refreshed while the screen is shown.
		messageView.setText(ToDBC(Show_Msg));

		this.studyButton = (TextView) this
				.findViewById(R.id.login_success_show_share_bottom);
		this.studyButton.setOnClickListener(new StudyLoginClickListener(this));
		this.settingsButton = (TextView) this
				.findViewById(R.id.login_success_show_wechat_bottom);
		this.settingsButton.setOnClickListener(new SettingsLoginClickListener(this));
		this.reloginButton = (TextView) this
				.findViewById(R.id.login_success_show_qq_bottom);
		this.reloginButton.setOnClickListener(new RetryLoginClickListener(this));
		this.shareButton = (TextView) this
				.findViewById(R.id.login_success_show_more_bottom);
		this.shareButton.setOnClickListener(new ShareClickListener(this));
	}

	
	/** 打开分享对话框 */
	public static void openShareDialog(LoginSuccessShow loginSuccessShow)
	{
		loginSuccessShow.showShareDialog();
	}

	private void showShareDialog()
	{
		// The SDK is initialised with this activity before the share dialog is built.
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		oks.setSilent(false);
		// 设置为对话框模式
		oks.setDialogMode();
		// The notification uses the share icon and the app name; the title, text, image, link and
		// site below are fixed values.
		oks.setNotification(R.drawable.icon_share, getString(R.string.app_name));
		oks.setTitle(getString(R.string.share));
		// titleUrl是标题的网络链接
		oks.setTitleUrl("http://www.edu-app.example/special/app-download");
		// text是分享文本
		oks.setText("我正在乐学课堂学习名师课程，很容易就能听懂，这次考试分数肯定没问题！手机、PAD拿起来随时能学，真方便，一起来试试吧！下载地址：http://www.edu-app.example/special/app-download");
		// imageUrl是图片的网络路径
		oks.setImageUrl("http://dl.edu-app.example/api/apk/app_icon.png");
		// url是分享链接
		oks.setUrl("http://www.edu-app.example/special/app-download");
		// site是分享此内容的网站名称
		oks.setSite(getString(R.string.app_name));
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl("http://www.edu-app.example/special/app-download");
		// 启动分享GUI
		oks.show(this);
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
		{
			// Only the first down event (repeat count 0) navigates, so holding back does not start
			// LoginActivity several times; up events and repeats are consumed without action.
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getRepeatCount() == 0)
			{
				startActivity(new Intent(this, LoginActivity.class));
				finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
			// Returning true for every back event keeps the default back handling from running.
			return true;
		}
		else
			return super.dispatchKeyEvent(event);
	}

	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_success_show);
		initActionBar();
		ApplicationManage.getAplicationManageInstance().addActivity(this);
		initViews();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			// The home item only finishes, without opening LoginActivity as back does.
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
}
