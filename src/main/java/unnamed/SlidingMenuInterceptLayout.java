package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import m.framework.ui.widget.slidingmenu.SlidingMenu;

public class SlidingMenuInterceptLayout extends FrameLayout {

	final SlidingMenu menu;
	public SlidingMenuInterceptLayout(final SlidingMenu menu, Context context){
		super(context);
		this.menu = menu;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// While the menu is not hidden, every touch is taken here so the children never receive
		// it.
		if (!SlidingMenu.isMenuHidden(this.menu)) {
			return true;
		} else {
			return super.onInterceptTouchEvent(event);
		}
	}

}
