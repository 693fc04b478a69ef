/*
 * Dialog button handler that sends a forgot-password request for the mobile number it was built
 * with. It shows a cancelable progress dialog and stores it on the login activity, then builds
 * sorted parameters, signs them and posts them, and ForgetPwdCallBack dismisses the dialog when
 * the reply arrives.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.login.LoginActivity;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.MyUtil;

import java.util.TreeMap;

public class ForgetPwdClickListener implements DialogInterface.OnClickListener {
    final LoginActivity activity;
    private final String mobile;

    public ForgetPwdClickListener(LoginActivity activity, String mobile) {
        this.activity = activity;
        this.mobile = mobile;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        LoginActivity.setProgressDialog(activity, ProgressDialog.show(activity, "", "loading...", true, true));

        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("mobile", mobile);
        params.put("commandid", Global.METHOD_FORGETPWD);
        // Signing comes after both entries are in the map, so addSigned sees mobile and commandid,
        // and any entry added after this point would not be seen by it.
        params = MyUtil.addSigned(params);
        PostManager postManager = new PostManager();
        postManager.doInBackground(params, new ForgetPwdCallBack(this));
    }
}
