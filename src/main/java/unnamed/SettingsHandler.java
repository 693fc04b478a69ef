/*
 * Handler for the settings fragment that, on message code 365, starts the login activity and
 * finishes the fragment's host activity; any other code is ignored.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.dezhiwkc.FragmentSettings;
import com.example.dezhiwkc.login.LoginActivity;

public class SettingsHandler extends Handler {
    final FragmentSettings fragment;

    public SettingsHandler(FragmentSettings fragment) {
        this.fragment = fragment;
    }

    @Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 365:
			Intent intent = new Intent(fragment.getActivity(),
					LoginActivity.class);
			fragment.startActivity(intent);
			fragment.getActivity().finish();
			break;
		}
	}
}
