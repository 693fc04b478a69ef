/*
 * Handler for the class info screen that reacts only to message code 365, by starting the login
 * activity and then asking the ApplicationManage singleton to exit the system.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.dezhiwkc.ApplicationManage;
import com.example.dezhiwkc.clas.ClassInfo_Activity;
import com.example.dezhiwkc.login.LoginActivity;

public class ClassInfoHandler extends Handler {
    final ClassInfo_Activity activity;

    public ClassInfoHandler(ClassInfo_Activity activity) {
        this.activity = activity;
    }

    @Override
	public void handleMessage(Message msg) {
		// Codes other than 365 fall through the switch and do nothing, since there is no default
		// branch.
		switch (msg.what) {
		case 365:
			Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
			ApplicationManage.getAplicationManageInstance().exitSystem();
			break;
		}
	}
}
