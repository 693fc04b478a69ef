/*
 * Reacts to message code 365, such as the one SessionClearListener sends, by opening the login
 * screen and then calling the application manager's exitSystem. Every other code is ignored.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.dezhiwkc.ApplicationManage;
import com.example.dezhiwkc.login.LoginActivity;
import com.example.dezhiwkc.user.Change_Password_Activity;

public class ChangePasswordHandler extends Handler {
	final Change_Password_Activity activity;
	public ChangePasswordHandler(Change_Password_Activity activity) {
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 365:
			// 退出
			Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
			ApplicationManage.getAplicationManageInstance().exitSystem();
			break;
		default:
			break;
		}
	}

}
