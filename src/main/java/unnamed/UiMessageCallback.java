package unnamed;

import android.os.Handler;
import android.os.Message;

import m.framework.utils.UIHandler;

public class UiMessageCallback implements Handler.Callback {

	@Override
	public boolean handleMessage(Message msg) {
		UIHandler.handleMessage(msg);
		// Returning false lets the Handler's own handleMessage run after UIHandler.handleMessage.
		return false;
	}

}
