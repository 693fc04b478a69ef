/*
 * Message handler for the package fragment. Code 100 installs the fragment's package adapter as
 * its list adapter. Code 365 starts LoginActivity and finishes the host activity. Other codes are
 * ignored, and super.handleMessage is never called.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.dezhiwkc.FragmentMyPackage;
import com.example.dezhiwkc.login.LoginActivity;

public class MyPackageHandler extends Handler {
	
	final FragmentMyPackage fragment;
	
	public MyPackageHandler(FragmentMyPackage fragment) {
		// The no-argument Handler constructor binds to the Looper of the constructing thread, so
		// messages sent from any thread are handled there.
		super();
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 100: // 列表显示
			fragment.setListAdapter(FragmentMyPackage.getPackageAdapter(fragment));
			break;
		case 365:
			Intent goLogin = new Intent(fragment.getActivity(), LoginActivity.class);
			fragment.startActivity(goLogin);
			fragment.getActivity().finish();
			break;
		}
	}

}
