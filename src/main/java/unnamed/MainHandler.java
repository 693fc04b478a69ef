/*
 * Handler for MainActivity that calls showEndTime only for message code 100; any other code is
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.example.dezhiwkc.MainActivity;

public class MainHandler extends Handler {
    final MainActivity activity;

    public MainHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 100:
			activity.showEndTime();
			break;
		}
	}
}
