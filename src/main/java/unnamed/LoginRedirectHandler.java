/*
 * On message 365, opens the login screen from the collection fragment's activity and finishes that
 * activity so Back does not return to it; every other message is ignored.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.dezhiwkc.FragmentCollection;
import com.example.dezhiwkc.login.LoginActivity;

public class LoginRedirectHandler extends Handler {
	final FragmentCollection collection;
	
	public LoginRedirectHandler(FragmentCollection fragmentCollection)
    {
        super();
        collection = fragmentCollection;
    }
	
	public void handleMessage(Message message) {
		switch (message.what)
        {
        default:
            return;

        case 365:
            Intent intent = new Intent(collection.getActivity(), LoginActivity.class);
            collection.startActivity(intent);
            collection.getActivity().finish();
            break;
        }
		
	}
}
