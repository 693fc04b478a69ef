/*
 * Runs on the thread that owns it and, on message code 1, stores the current hours and minutes on
 * the controller and shows them in the controller's time view.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.example.dezhiwkc.clas.MyBMediaController;

import java.sql.Timestamp;

/**
 * 该类主要是更新当前时间
 */
public class ClockHandler extends Handler {

	final MyBMediaController controller;

	public ClockHandler(MyBMediaController controller) {
		this.controller = controller;
	}

	@Override
	public void handleMessage(final Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			// Timestamp.toString gives yyyy-mm-dd hh:mm:ss.f..., so characters 11 to 15 are the
			// hh:mm part, for example 14:05.
			MyBMediaController.setCurrentTime(controller, new Timestamp(System.currentTimeMillis()).toString()
					.substring(11, 16));
			MyBMediaController.getTimeView(controller).setText(MyBMediaController.getCurrentTime(controller));
			break;
		}
	}
}
