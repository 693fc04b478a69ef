/*
 * Asks the user to confirm logout in a dialog that the back key cannot dismiss. Confirming hands
 * off to LogoutConfirmListener; the cancel button has no listener and only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.example.dezhiwkc.user.UserSetting_Activity;

public class LogoutClickListener implements View.OnClickListener {
	final UserSetting_Activity activity;

	public LogoutClickListener(UserSetting_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setCancelable(false);// 点击对话框无法取消对画框
		builder.setTitle("注销");
		builder.setIcon(android.R.drawable.ic_menu_info_details);
		builder.setMessage("是否注销当前用户?");
		builder.setPositiveButton("确定", new LogoutConfirmListener(this));
		builder.setNegativeButton("取消", null);
		builder.create().show();
	}

}
