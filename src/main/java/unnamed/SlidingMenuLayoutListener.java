/*
 * Waits for a global layout of the menu, removes itself so it fires only once, then posts
 * MenuHideTask so the menu is hidden after that layout pass.
 */
package unnamed;

import android.view.ViewTreeObserver;

import m.framework.ui.widget.slidingmenu.SlidingMenu;

public class SlidingMenuLayoutListener implements
		ViewTreeObserver.OnGlobalLayoutListener {

	final SlidingMenu menu;
	public SlidingMenuLayoutListener(SlidingMenu menu){
		this.menu = menu;
	}

	@Override
	public void onGlobalLayout() {
		this.menu.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		this.menu.post(new MenuHideTask(this));
	}

}
