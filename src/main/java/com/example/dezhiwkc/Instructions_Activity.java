/*
 * Shows the usage instructions in a WebView loaded from a fixed address, under an action bar whose
 * title uses the global title size. Up navigation finishes the activity, and the activity
 * registers itself with the application's activity stack on creation.
 */
package com.example.dezhiwkc;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.dezhiwkc.entity.Global;

import unnamed.InstructionsHandler;

/**
 * 使用说明：网页
 */
public class Instructions_Activity extends Activity {

	/** 使用说明的网页 */
	private static final String INSTRUCTIONS_URL = "http://app.example/instructions.html";

	private Handler handler = new InstructionsHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instructions_activity);
		// 添加Activity到堆栈
		ApplicationManage.getAplicationManageInstance().addActivity(this);
		//设置自定义ActionBar标题
		setupActionBar();
		// 开启Up导航 >= 4.0
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// Up navigation is enabled only on API 14 and above; the tap then reaches
			// onOptionsItemSelected as android.R.id.home.
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setHomeButtonEnabled(true);
		}
		WebView webView = (WebView) findViewById(R.id.webview);
		webView.loadUrl(INSTRUCTIONS_URL);
	}

	/**
	 * 设置ActionBar
	 */
	private void setupActionBar() {
		getActionBar().setDisplayShowHomeEnabled(false);
		setTitle("使用说明");
		// 获取系统自带的标题view
		TextView titleView = (TextView) findViewById(Resources.getSystem().
				getIdentifier("action_bar_title", "id", "android"));
		// The platform's action-bar title view is looked up by name, so it may be missing; the
		// size is applied only when it is found.
		if (titleView != null) {
			titleView.setTextSize(Global.TITLESIZE);
		}
	}

	// 选择菜单
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean flag = false;
		switch (item.getItemId()) {
			case android.R.id.home:
				this.finish();
				flag = true;
				break;
		}
		// Returns true only for the home item, marking the tap as consumed; other items are
		// reported as unhandled.
		return flag;
	}
}
