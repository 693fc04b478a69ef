/*
 * Handler for the instructions screen that, on message code 365, starts the login activity and
 * finishes the instructions activity; every other code is ignored.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.dezhiwkc.Instructions_Activity;
import com.example.dezhiwkc.login.LoginActivity;

public class InstructionsHandler extends Handler {
    final Instructions_Activity activity;

    public InstructionsHandler(Instructions_Activity activity) {
        this.activity = activity;
    }

    @Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 365:
			Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
			activity.finish();
			break;
		}
	}
}
