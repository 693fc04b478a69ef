/*
 * A LinearLayout that reports every touch as handled, so touches that reach it do not pass on to
 * views behind it.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import m.framework.ui.widget.slidingmenu.SlidingMenu;

public class SlidingMenuTouchLayout extends LinearLayout {

	final SlidingMenu menu;
	public SlidingMenuTouchLayout(SlidingMenu menu, Context context){
		super(context);
		this.menu = menu;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}

}
