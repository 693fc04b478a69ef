/*
 * Background thread that sends a code-1 message to the controller's clock handler about once a
 * second, so the time view is updated on that handler's thread.
 */
package unnamed;

import android.os.Message;

import com.example.dezhiwkc.clas.MyBMediaController;

/**
 * 该类主要是隔一秒更新当前时间
 */
public class ClockTicker extends java.lang.Thread {

	final MyBMediaController controller;

	public ClockTicker(MyBMediaController controller) {
		this.controller = controller;
	}

	public void run() {
		// An interrupt (the controller leaves the screen) ends the ticking.
		while (true) {
			try {
				sleep(1000);
				// A new Message is built each tick because a sent message belongs to the queue
				// until it is handled.
				Message msg = new Message();
				msg.what = 1;
				MyBMediaController.getClockHandler(controller).sendMessage(msg);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
