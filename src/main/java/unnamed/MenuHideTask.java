/*
 * Hides the menu of SlidingMenuLayoutListener; that listener posts this task once, after a layout
 * pass.
 */
package unnamed;

class MenuHideTask implements Runnable {

	final SlidingMenuLayoutListener layoutListener;
	MenuHideTask(SlidingMenuLayoutListener layoutListener){
		this.layoutListener = layoutListener;
	}

	@Override
	public void run() {
		this.layoutListener.menu.hideMenu();
	}

}
