/*
 * Logs the user out fully. It clears the shared flag and the user ID, blanks the stored account,
 * password, membership and avatar preferences, exits through the application manager and then
 * opens the login screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.example.dezhiwkc.ApplicationManage;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.login.LoginActivity;
import com.example.dezhiwkc.utils.MyUtil;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
	final LogoutClickListener owner;
	LogoutConfirmListener(LogoutClickListener owner){this.owner=owner;}
	public void onClick(DialogInterface dialog, int which) {
		ApplicationManage.getAplicationManageInstance().isShared = false;
		Global.UserID = "";
		// Unlike SessionClearListener, this also blanks the account and password, so no saved
		// credentials remain in these preferences.
		MyUtil.savePreference(owner.activity, "account", "");
		MyUtil.savePreference(owner.activity, "password", "");
		MyUtil.savePreference(owner.activity, "phonevalid", "");
		MyUtil.savePreference(owner.activity, "memberinfo", "");
		MyUtil.savePreference(owner.activity, "memberexptime", "");
		MyUtil.savePreference(owner.activity, "memberperiod", "");
		MyUtil.savePreference(owner.activity, "membersubjectid", "");
		MyUtil.savePreference(owner.activity, "mAvatar", "");// 清空头像地址
		ApplicationManage.getAplicationManageInstance().exitSystem();// 推出操作

		// The login activity is started after exitSystem, with this settings activity as the
		// launch context.
		Intent intent = new Intent(owner.activity, LoginActivity.class);
		owner.activity.startActivity(intent);
		dialog.dismiss();
	}
}
