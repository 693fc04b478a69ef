/*
 * Stand-in for the share SDK's tool library (m.framework) SlidingMenu, not the library itself: a
 * FrameLayout whose body scrolls aside to show a menu. Only what the parts in unnamed/ call:
 * hideMenu and the accessors isMenuHidden (the body takes touches), getBody and getBodyScrollX
 * (the scroll x the body belongs at).
 */
package m.framework.ui.widget.slidingmenu;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

	private final FrameLayout body;
	private int bodyScrollX;

	public SlidingMenu(Context context) {
		super(context);
		body = new FrameLayout(context);
		addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void hideMenu() {
		bodyScrollX = 0;
		body.scrollTo(bodyScrollX, 0);
	}

	public static boolean isMenuHidden(SlidingMenu menu) {
		return menu.bodyScrollX == 0;
	}

	public static View getBody(SlidingMenu menu) {
		return menu.body;
	}

	public static int getBodyScrollX(SlidingMenu menu) {
		return menu.bodyScrollX;
	}
}
