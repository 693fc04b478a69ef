/*
 * Switches the activity's sliding menu to show its content view, wrapped as a Runnable so it can
 * be posted or run later.
 */
package unnamed;

import com.example.dezhiwkc.BaseActivity;

public class SlidingMenuShowTask implements Runnable {
	final BaseActivity activity;
	
	public SlidingMenuShowTask(BaseActivity baseactivity) {
		activity = baseactivity;
	}
	
	public void run() {
		activity.getSlidingMenu().showContent();
	}
}
