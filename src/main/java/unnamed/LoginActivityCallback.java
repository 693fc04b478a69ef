/*
 * Handles the reply to the login request sent from LoginActivity. A reply that decodes sets
 * Global.UserID, saves the typed account and password plus the member fields from the reply into
 * preferences, opens MainActivity and finishes the login screen. A rejected reply shows the server
 * message, and a network failure shows the text from Err.formatError. The progress dialog is
 * dismissed on every path.
 */
package unnamed;

import android.content.Intent;

import com.example.dezhiwkc.MainActivity;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.jsonfor.JsonForLogin;
import com.example.dezhiwkc.login.LoginActivity;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManagerForLogin;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

public class LoginActivityCallback implements PostManagerForLogin.ICallBack {
    final LoginActivity activity;

    public LoginActivityCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(Integer errorId) {
        TispToastFactory.getToast(activity, Err.formatError(errorId)).show();
        LoginActivity.getProgressDialog(activity).dismiss();
    }

    @Override
    public void onSuccess(String result) {
        P.systemOut("登录 ==> " + result);
        JsonForLogin myJson = new JsonForLogin();
        if (myJson.decode(result)) {
            Global.UserID = myJson.getmUserid();
            // The credentials are read back from the screen's fields rather than from the reply,
            // so those fields must still hold what was sent. The retry, settings and study click
            // handlers later resend these saved "account" and "password" values.
            MyUtil.savePreference(activity, "account", LoginActivity.getAccountField(activity).getText().toString());
            MyUtil.savePreference(activity, "password", LoginActivity.getPasswordField(activity).getText().toString());
            MyUtil.savePreference(activity, "phonevalid", myJson.getmPhonevalid());
            MyUtil.savePreference(activity, "memberinfo", myJson.getmMemberinfo());
            MyUtil.savePreference(activity, "memberexptime", myJson.getmMemberexptime());
            MyUtil.savePreference(activity, "memberperiod", myJson.getmMemberperiod());
            MyUtil.savePreference(activity, "membersubjectid", myJson.getmMembersubjectid());
            // The reply fields are saved one by one under fixed keys, and other screens read them
            // back by these exact names.
            MyUtil.savePreference(activity, "mAvatar", myJson.getmAvatar());
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
            LoginActivity.getProgressDialog(activity).dismiss();
        } else {
            TispToastFactory.getToast(activity, myJson.getmMessage()).show();
            LoginActivity.getProgressDialog(activity).dismiss();
        }
        LoginActivity.getProgressDialog(activity).dismiss();
    }
}
