/*
 * Scrolls the menu body to the x offset from SlidingMenu.getBodyScrollX with y set to 0; posted
 * after a layout pass.
 */
package unnamed;

import m.framework.ui.widget.slidingmenu.SlidingMenu;

class MenuScrollTask implements Runnable {

	final SlidingMenuScrollListener listener;
	MenuScrollTask(SlidingMenuScrollListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		SlidingMenu.getBody(this.listener.menu).scrollTo(SlidingMenu.getBodyScrollX(this.listener.menu), 0);
	}

}
