/*
 * Background thread that calls initState_3 and then initState_4 on the splash activity's dao, in
 * that order.
 */
package unnamed;

import com.example.dezhiwkc.SplashActivity;

public class StateInitThread extends Thread {
    final SplashActivity activity;

    public StateInitThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
	public void run() {
		SplashActivity.getDao(activity).initState_3();
		SplashActivity.getDao(activity).initState_4();
	}
}
