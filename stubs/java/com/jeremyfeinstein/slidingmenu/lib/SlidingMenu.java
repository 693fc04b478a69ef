/*
 * Stand-in for the SlidingMenu library's SlidingMenu (com.jeremyfeinstein.slidingmenu.lib), not the
 * library itself: a FrameLayout with the content, a menu on the left and a secondary menu on the
 * right. showMenu/showSecondaryMenu lay that menu over the content, leaving the behind offset of the
 * content in sight; a touch there or showContent hides the menus again. No dragging or animation.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

	/** Changes the canvas of the menu while it opens (percentOpen from 0 to 1). */
	public interface CanvasTransformer {
		void transformCanvas(Canvas canvas, float percentOpen);
	}

	private final FrameLayout content;
	private View menu;
	private View secondaryMenu;
	/** width of the content left in sight while a menu shows */
	private int behindOffset;

	public SlidingMenu(Context context) {
		super(context);
		content = new FrameLayout(context);
		addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setContent(int layoutRes) {
		content.removeAllViews();
		LayoutInflater.from(getContext()).inflate(layoutRes, content, true);
	}

	public void setMenu(int layoutRes) {
		menu = addMenu(menu, layoutRes, Gravity.LEFT);
	}

	public void setSecondaryMenu(int layoutRes) {
		secondaryMenu = addMenu(secondaryMenu, layoutRes, Gravity.RIGHT);
	}

	public void setBehindOffsetRes(int dimenRes) {
		behindOffset = getResources().getDimensionPixelSize(dimenRes);
		for (View v : new View[] { menu, secondaryMenu }) {
			if (v != null) {
				v.setLayoutParams(menuParams(((LayoutParams) v.getLayoutParams()).gravity));
			}
		}
	}

	/**
	 * Here the menu covers the content; the library slides the content aside instead.
	 */
	public void showMenu() {
		show(menu, secondaryMenu);
	}

	public void showSecondaryMenu() {
		show(secondaryMenu, menu);
	}

	public void showContent() {
		show(null, menu);
		show(null, secondaryMenu);
	}

	/** true while the menu or the secondary menu shows */
	public boolean isMenuShowing() {
		return shown() != null;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		View v = shown();
		if (v != null && ev.getAction() == MotionEvent.ACTION_DOWN
				&& (ev.getX() < v.getLeft() || ev.getX() > v.getRight())) {
			showContent();
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	private View shown() {
		if (menu != null && menu.getVisibility() == View.VISIBLE) {
			return menu;
		}
		if (secondaryMenu != null && secondaryMenu.getVisibility() == View.VISIBLE) {
			return secondaryMenu;
		}
		return null;
	}

	private void show(View on, View off) {
		if (on != null) {
			on.setVisibility(View.VISIBLE);
			on.bringToFront();
		}
		if (off != null) {
			off.setVisibility(View.GONE);
		}
	}

	private View addMenu(View old, int layoutRes, int gravity) {
		if (old != null) {
			removeView(old);
		}
		View v = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
		v.setVisibility(View.GONE);
		addView(v, menuParams(gravity));
		return v;
	}

	private LayoutParams menuParams(int gravity) {
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, gravity);
		if (gravity == Gravity.LEFT) {
			lp.rightMargin = behindOffset;
		} else {
			lp.leftMargin = behindOffset;
		}
		return lp;
	}
}
