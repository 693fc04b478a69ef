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
		AlertDialog.Builder dialog_buider = new AlertDialog.Builder(activity);
		dialog_buider.setCancelable(false);// 点击对话框无法取消对画框
		dialog_buider.setTitle("注销");
		dialog_buider.setIcon(android.R.drawable.ic_menu_info_details);
		dialog_buider.setMessage("是否注销当前用户?");
		dialog_buider.setPositiveButton("确定", new LogoutConfirmListener(LogoutClickListener.this));
		dialog_buider.setNegativeButton("取消", null);
		dialog_buider.create().show();
	}

}
