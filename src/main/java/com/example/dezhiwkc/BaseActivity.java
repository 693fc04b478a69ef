/*
 * Wraps each subclass's layout in a SlidingMenu that has a left menu and a secondary right menu.
 * onCreate builds the menu, and setContentView must run after it because it places the layout
 * inside that menu.
 */
package com.example.dezhiwkc;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import unnamed.SlidingMenuShowTask;

/**
 * 带左右两个滑动菜单的界面：左边菜单 menu_frame，右边菜单 menu_frame_two
 */
public class BaseActivity extends FragmentActivity {

	private SlidingMenu slidingMenu;
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slidingMenu = new SlidingMenu(this);
		slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		slidingMenu.setMenu(R.layout.menu_frame);
		slidingMenu.setSecondaryMenu(R.layout.menu_frame_two);
	}

	@Override
	public void setContentView(int layoutResID) {
		slidingMenu.setContent(layoutResID);
		super.setContentView(slidingMenu);
	}

	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}

	/** 换好碎片后收起菜单，显示内容 */
	public void showContentLater() {
		// The task runs 50 ms later on the thread that created this activity's Handler.
		handler.postDelayed(new SlidingMenuShowTask(this), 50);
	}
}
