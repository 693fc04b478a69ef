/*
 * Runs the login screen: it fills the account and password fields from stored preferences and
 * checks the input. On a login tap it sends a signed request through PostManagerForLogin and hands
 * the result to LoginActivityCallback. The progress dialog, stored before the request is sent, and
 * both text fields are exposed through the static accessors at the end. Without a network it
 * offers to exit or enter offline mode instead. Two back presses within two seconds end the
 * process.
 */
package com.example.dezhiwkc.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.example.dezhiwkc.ApplicationManage;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.net.PostManagerForLogin;
import com.example.dezhiwkc.utils.ImageButtonTool;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

import java.util.TreeMap;

import unnamed.ExitDialogListener;
import unnamed.ForgetPwdClickListener;
import unnamed.GoMainDialogListener;
import unnamed.LoginActivityCallback;
import unnamed.PasswordVisibilityListener;

/**
 * 登录页面
 * 
 */
public class LoginActivity extends Activity implements View.OnClickListener
{
	private Button loginButton;
	private TextView registerView;
	private EditText accountField;
	private EditText passwordField;
	private TextView forgotPasswordView;
	private CheckBox showPasswordBox;
	private ProgressDialog progressDialog;
	// 处理按退出按键的时间间隔
	private long lastBackPressTime = 0;

	@SuppressLint("NewApi")
	private void initActionBar()
	{
		// setIcon图标
		getActionBar().setIcon(R.drawable.appicon_action_bar);
		// setTitle标题
		setTitle("");
		// getIdentifier returns 0 when the platform has no such id, and findViewById then gives
		// null, hence the null check before resizing the title.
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
		loginButton = (Button) this.findViewById(R.id.lgoinButton);
		ImageButtonTool.setButtonStateChangeListener(loginButton);
		loginButton.setOnClickListener(this);
		registerView = (TextView) this.findViewById(R.id.registerView);
		registerView.setOnClickListener(this);
		accountField = (EditText) this.findViewById(R.id.accountField);
		passwordField = (EditText) this.findViewById(R.id.passwordField);
		// Fields are prefilled only when both stored values are non-empty; a saved account without
		// a password leaves both fields blank.
		if (!TextUtils.isEmpty(MyUtil.getPreference(this, "account")) && !TextUtils.isEmpty(MyUtil.getPreference(this, "password")))
		{
			accountField.setText(MyUtil.getPreference(this, "account"));
			passwordField.setText(MyUtil.getPreference(this, "password"));
		}
		showPasswordBox = (CheckBox) this
				.findViewById(R.id.rememberpassword);
		showPasswordBox
				.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
		forgotPasswordView = (TextView) this
				.findViewById(R.id.forgotPassword);
		forgotPasswordView.setOnClickListener(this);
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			// 登录
			case R.id.lgoinButton:
				// The network is checked first, so without a connection the input is not validated
				// at all.
				if (MyUtil.hasNet(this))
				{
					String userName = accountField.getText().toString();
					String password = passwordField.getText().toString();
					// trim is used only for the emptiness check; the text is sent untrimmed.
					if (userName.trim().equals(""))
					{
						TispToastFactory.getToast(this, "请您输入手机号！")
								.show();
						return;
					}
					else if (password.trim().equals(""))
					{
						TispToastFactory.getToast(this, "请您输入密码！")
								.show();
						return;
					}
					// Indeterminate and cancelable, so the user can dismiss it with back while the
					// request runs.
					progressDialog = ProgressDialog.show(this,
							"", "loading...", true, true);
					String macAddress = MyUtil
							.getMacAddress(this);
					P.systemOut("mac:" + macAddress);
					// TreeMap iterates keys in ascending string order, so the parameters reach
					// MyUtil.addSigned in the same order however they were put.
					TreeMap<String, String> treemap = new TreeMap<String, String>();
					treemap.put("version", MyUtil
							.getVersion(this));
					treemap.put("sequenceid", "1");
					treemap.put("deviceid", MyUtil
							.getDeviceId(this));
					treemap.put("commandid", Global.METHOD_LOGIN);
					treemap.put("timestamp", MyUtil.getTimeStamp());
					// The fields are read again here, so the values sent are exactly as typed,
					// including surrounding spaces.
					treemap.put("account", accountField.getText().toString());
					treemap.put("password", passwordField.getText().toString());
					treemap.put("mac", macAddress);

					// The isshared key is present only when the shared flag is set; otherwise it
					// is absent rather than "0".
					if (ApplicationManage.getAplicationManageInstance().isShared)
					{
						treemap.put("isshared", "1");
						System.out.println("---------------------------isshared--------------------------------");
					}
					// Called after every parameter is in the map; the returned map replaces the
					// one built here and is what gets posted.
					treemap = MyUtil.addSigned(treemap);
					PostManagerForLogin postManager = new PostManagerForLogin();
					postManager.doInBackground(treemap, new LoginActivityCallback(
							this));
				}
				else
				{
					// 没网络
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setCancelable(true);
					builder.setIcon(android.R.drawable.ic_menu_info_details);
					builder.setTitle("网络异常是否进入离线模式?");
					builder.setMessage("进入离线模式后,仅可观看我的下载中的视频");
					builder.setPositiveButton("退出应用", new ExitDialogListener(
							this));
					builder.setNegativeButton("进入离线模式",
							new GoMainDialogListener(this));
					builder.create().show();
				}
				break;
			case R.id.registerView:
				startActivity(new Intent(this, RegisterActivity.class));
				// Finishing here takes the login screen off the back stack; the transition
				// override follows both startActivity and finish.
				finish();// 跳转后不能返回
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);// 动画
				break;
			case R.id.forgotPassword:
				String mobile = accountField.getText().toString();
				// Only emptiness is checked, so a phone number made of spaces passes and goes to
				// ForgetPwdClickListener as is.
				if (TextUtils.isEmpty(mobile))
				{
					TispToastFactory.getToast(this, "请您输入手机号！")
							.show();
				}
				else
				{
					// The cancel button has no listener and only closes the dialog.
					new AlertDialog.Builder(this)
							.setTitle("忘记密码")
							.setMessage("通过手机号接收短信的方式来获取新密码,旧密码将失效")
							.setPositiveButton("确定",
									new ForgetPwdClickListener(this,mobile))
							.setNegativeButton("取消", null).show();
				}
				break;
		}
	}

	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		initActionBar();
		// The activity is registered with ApplicationManage before its views are set up.
		ApplicationManage.getAplicationManageInstance().addActivity(this);
		initViews();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN)
		{
			long now = System.currentTimeMillis();
			// lastBackPressTime starts at 0, so the first press always shows the toast. Example: a
			// press at 10000 ms stores 10000; a press at 11500 (1500 apart) finishes and exits,
			// while one at 12500 only shows the toast again and stores 12500.
			if (now - lastBackPressTime > 2000)
			{
				TispToastFactory.getToast(this, "再按一次退出程序")
						.show();
				lastBackPressTime = now;
			}
			else
			{
				finish();
				System.exit(0);
			}
			// Back presses are consumed either way, so the default back behaviour never runs.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * These static accessors let classes outside this one reach the private fields of a given
	 * instance.
	 */
	public static EditText getAccountField(LoginActivity loginActivity)
	{
		return loginActivity.accountField;
	}

	public static EditText getPasswordField(LoginActivity loginActivity)
	{
		return loginActivity.passwordField;
	}

	public static ProgressDialog getProgressDialog(LoginActivity loginActivity)
	{
		return loginActivity.progressDialog;
	}
	
	/**
	 * 设置进度条
	 * @param loginActivity
	 * @param progressDialog
	 */
	public static void setProgressDialog(LoginActivity loginActivity,
			ProgressDialog progressDialog)
	{
		loginActivity.progressDialog = progressDialog;
	}

}
