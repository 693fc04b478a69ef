/*
 * Handler for the period fragment that acts only on message code 365. For that code it starts
 * LoginActivity from the fragment and finishes the hosting activity. Any other code is ignored
 * before the message is passed to the base Handler.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.dezhiwkc.left_right.FragmentPeriod;
import com.example.dezhiwkc.login.LoginActivity;

public class PeriodLoginRedirectHandler extends Handler {
	
	final FragmentPeriod fragment;
	
	public PeriodLoginRedirectHandler(FragmentPeriod fragment) {
		this.fragment = fragment;
	}

	@Override
    public void handleMessage(Message msg) {
        Intent intent;
        switch (msg.what) {
            // 重新登录(跳转到登录界面)
            case 365:
                intent = new Intent(FragmentPeriod.getPeriodContext(fragment), LoginActivity.class);
                fragment.startActivity(intent);
                fragment.getActivity().finish();
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
