package unnamed;

import m.framework.ui.widget.slidingmenu.SlidingMenu;

class MenuScrollTask implements Runnable {

	final SlidingMenuScrollListener listener;
	MenuScrollTask(SlidingMenuScrollListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		// Posted so the scroll uses positions from the layout that just finished.
		SlidingMenu.d(this.listener.menu).scrollTo(SlidingMenu.e(this.listener.menu), 0);
	}

}
