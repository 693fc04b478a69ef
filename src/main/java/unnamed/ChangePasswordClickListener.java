/*
 * Checks the three password fields locally. Only when every check passes does it post the new
 * password as an update-info command, with ChangePasswordCallback handling the reply.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.user.Change_Password_Activity;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.TispToastFactory;

import java.util.TreeMap;

public class ChangePasswordClickListener implements View.OnClickListener {
	final Change_Password_Activity activity;

	public ChangePasswordClickListener(Change_Password_Activity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final String password_old = Change_Password_Activity
				.getOldPasswordInput(activity).getText().toString();
		final String password_new = Change_Password_Activity
				.getNewPasswordInput(activity).getText().toString();
		String password_new2 = Change_Password_Activity
				.getConfirmPasswordInput(activity).getText().toString();
		// Checks run in order and only the first failure is toasted: the old input must equal the
		// stored "password" preference, both new entries must be 6 to 15 characters inclusive, and
		// they must match; for example "abc12" (5 characters) stops at the length check.
		if (!MyUtil.getPreference(activity, "password").equals(password_old)){
			TispToastFactory.getToast(activity, "旧密码错误").show();
		} else if (password_new.length()<6 || password_new.length()>15 ) {
			TispToastFactory.getToast(activity, "新密码长度应在6～15位！").show();
		} else if (password_new2.length()<6 || password_new2.length()>15 ) {
			TispToastFactory.getToast(activity, "新密码长度应在6～15位！").show();
		} else if (!password_new.equals(password_new2)) {
			TispToastFactory.getToast(activity, "新密码不一致").show();
		} else {
			// The dialog appears only after validation passes, so rejected input never leaves a
			// spinner open.
			Change_Password_Activity.setProgressDialog(activity, ProgressDialog.show(activity, "", "loading...",
					true, true));
			// The sorted key order of the TreeMap is the order in which MyUtil.addSigned receives
			// the parameters.
			TreeMap<String, String> mTreeMap = new TreeMap<String, String>();
			mTreeMap.put("commandid", Global.METHOD_UPDATEINFO);
			mTreeMap.put("password", password_new);
			mTreeMap.put("userid", Global.UserID);
			mTreeMap.put("phpsessid", Global.PHPSESSID);
			mTreeMap.put("mac", MyUtil.getMacAddress(activity));
			new PostManager().doInBackground(MyUtil.addSigned(mTreeMap),
					new ChangePasswordCallback(this,password_new));
		}
	}
}
