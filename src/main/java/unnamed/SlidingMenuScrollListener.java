/*
 * Fires on a global layout of the menu and removes itself so it runs only once. It then posts
 * MenuScrollTask, so the body scroll is set after the view sizes are known.
 */
package unnamed;

import android.view.ViewTreeObserver;

import m.framework.ui.widget.slidingmenu.SlidingMenu;

public class SlidingMenuScrollListener implements
		ViewTreeObserver.OnGlobalLayoutListener {

	final SlidingMenu menu;
	public SlidingMenuScrollListener(final SlidingMenu menu){
		this.menu = menu;
	}

	@Override
	public void onGlobalLayout() {
		this.menu.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		this.menu.post(new MenuScrollTask(this));
	}

}
