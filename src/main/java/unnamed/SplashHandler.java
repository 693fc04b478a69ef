/*
 * Drives the splash screen's startup through message codes sent by VersionCheckCallBack and
 * SplashLoginCallBack. Code 66 asks whether to update. Code 77 starts preference init and either
 * logs in with the saved account or sends 202. Codes 200 and 202 open the guide on first use, and
 * otherwise the main screen or the login screen. Code 88888 opens LoginSuccessShow.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import com.example.dezhiwkc.ApplicationManage;
import com.example.dezhiwkc.MainActivity;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.SplashActivity;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.guide.GuideActivity;
import com.example.dezhiwkc.login.LoginActivity;
import com.example.dezhiwkc.login.LoginSuccessShow;
import com.example.dezhiwkc.net.PostManagerForLogin;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;

import java.util.TreeMap;

public class SplashHandler extends Handler {
    final SplashActivity activity;

    public SplashHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 66:
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			// The dialog cannot be cancelled, so the user must pick a button: confirm starts the
			// download, cancel finishes the splash.
			builder.setCancelable(false);
			builder.setTitle("发现新版本");
			builder.setIcon(android.R.drawable.ic_menu_info_details);
			builder.setMessage("是否更新版本?");
			builder.setPositiveButton("确定", new UpdateConfirmListener(this));
			builder.setNegativeButton("取消", new UpdateCancelListener(this));
			AlertDialog dialog = builder.create();
			dialog.show();
			break;
		case 77:
			// 查询版本后，进行的初始化
			new SplashInitThread(this).start();

			// A saved account that is blank after trimming skips login and sends 202, the same
			// route a failed login takes.
			String account = MyUtil.getPreference(activity, "account");
			if (!account.trim().equals("")) {
				// 实现登录接口
				String mac = MyUtil.getMacAddress(activity);
				P.systemOut("mac:" + mac);
				// The TreeMap sorts the parameters by key before MyUtil.addSigned signs them;
				// sequenceid is fixed at 1.
				TreeMap<String, String> params = new TreeMap<String, String>();
				params.put("version", MyUtil.getVersion(activity));
				params.put("sequenceid", "1");
				params.put("deviceid", MyUtil.getDeviceId(activity));
				params.put("commandid", Global.METHOD_LOGIN);
				params.put("timestamp", MyUtil.getTimeStamp());
				params.put("account",
						MyUtil.getPreference(activity, "account"));
				params.put("password",
						MyUtil.getPreference(activity, "password"));
				params.put("mac", mac);
				PostManagerForLogin postManager = new PostManagerForLogin();
				// SplashLoginCallBack answers through the update handler with 200 after a
				// successful login, or 202 otherwise.
				postManager.doInBackground(MyUtil.addSigned(params), new SplashLoginCallBack(this));
			} else {
				Message toGuideOrLoginMsg = new Message();
				toGuideOrLoginMsg.what = 202;
				SplashActivity.getUpdateHandler(activity).sendMessage(toGuideOrLoginMsg);
			}
			break;
		case 200:
			SharedPreferences preferences2 = PreferenceManager
					.getDefaultSharedPreferences(activity);
			// isFirstUse defaults to true when the key was never written, so a fresh install shows
			// the guide.
			SplashActivity.setFirstUse(activity, preferences2.getBoolean("isFirstUse", true));
			if (SplashActivity.isFirstUse(activity)) {
				// 跳转到新功能介绍
				activity.startActivity(new Intent(activity,
						GuideActivity.class));
				// 从不第一次使用
				SharedPreferences.Editor editor = preferences2.edit();
				// The flag is cleared right after the guide starts, so the next launch skips the
				// guide.
				editor.putBoolean("isFirstUse", false);
				editor.commit();
			} else {
				// 跳转到主页
				activity.startActivity(new Intent(activity, MainActivity.class));
				ApplicationManage.getAplicationManageInstance().isShared = false;
			}
			// The splash finishes in both branches, and the transition override follows finish to
			// animate the exit.
			activity.finish();
			activity.overridePendingTransition(R.anim.in_1, R.anim.out_1);
			break;
		case 202: {
			SharedPreferences preferences3 = PreferenceManager
					.getDefaultSharedPreferences(activity);
			SplashActivity.setFirstUse(activity, preferences3.getBoolean("isFirstUse", true));
			// This is the same first-use check as 200, except that a returning user goes to the
			// login screen instead of the main screen.
			if (SplashActivity.isFirstUse(activity)) {
				// 跳转到新功能介绍
				activity.startActivity(new Intent(activity,
						GuideActivity.class));
				// 从不第一次使用
				SharedPreferences.Editor editor = preferences3.edit();
				editor.putBoolean("isFirstUse", false);
				editor.commit();
			} else {
				// 跳转到登录界面
				activity.startActivity(new Intent(activity,
						LoginActivity.class));
				ApplicationManage.getAplicationManageInstance().isShared = false;
			}
			activity.finish();
			activity.overridePendingTransition(R.anim.in_1, R.anim.out_1);
			break;
		}
		case 88888:
			activity.startActivity(new Intent(activity, LoginSuccessShow.class));
			activity.finish();
			break;
		}
	}
}
