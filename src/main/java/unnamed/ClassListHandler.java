/*
 * Handler tied to a FragmentClassList that reacts to only one message code: for 365 it opens
 * LoginActivity from the fragment's context and finishes the host activity, and every other code
 * is ignored.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.dezhiwkc.left_right.FragmentClassList;
import com.example.dezhiwkc.login.LoginActivity;

public class ClassListHandler extends Handler {
	final FragmentClassList classList;

	public ClassListHandler(FragmentClassList fragmentClassList) {
		classList=fragmentClassList;
	}

	@Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 365:
                Intent intent = new Intent(FragmentClassList.getListContext(classList), LoginActivity.class);
                classList.startActivity(intent);
                // Finishing the host activity takes the list screen off the back stack, so leaving
                // login does not return to it.
                classList.getActivity().finish();
                return;
            default:
                return;
        }
    }
}
