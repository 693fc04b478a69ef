/*
 * Started by message 77 of SplashHandler; it runs SplashActivity.initPreferences for the splash
 * activity off the UI thread.
 */
package unnamed;

import com.example.dezhiwkc.SplashActivity;

class SplashInitThread extends Thread {
    final SplashHandler handler;

    SplashInitThread(SplashHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public void run() {
        SplashActivity.initPreferences(handler.activity);
    }
}
