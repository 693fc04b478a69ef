/*
 * Stand-in for the share SDK's tool library (m.framework) UIHandler, not the library itself:
 * handleMessage() hands a message on the main thread to the Handler.Callback that it carries in obj.
 */
package m.framework.utils;

import android.os.Handler;
import android.os.Message;

public class UIHandler {

	public static void handleMessage(Message msg) {
		if (msg.obj instanceof Handler.Callback) {
			((Handler.Callback) msg.obj).handleMessage(msg);
		}
	}
}
