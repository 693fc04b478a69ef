/*
 * Handles the reply to a login sent via RetryLoginClickListener and reports to LoginSuccessShow's
 * handler. It sends 200 after a successful decode and 202 on a network failure or a rejected
 * login. On success it first sets Global.UserID and saves six member fields from the reply as
 * preferences, so they are stored before 200 is posted.
 */
package unnamed;

import android.os.Message;

import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.jsonfor.JsonForLogin;
import com.example.dezhiwkc.login.LoginSuccessShow;
import com.example.dezhiwkc.net.PostManagerForLogin.ICallBack;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

class RetryLoginCallback implements ICallBack {
    final RetryLoginClickListener parent;

    RetryLoginCallback(RetryLoginClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFailed(Integer responseCode) {
        Message message = new Message();
        message.what = 202;
        LoginSuccessShow.getHandler(parent.show).sendMessage(message);
    }

    @Override
    public void onSuccess(String response) {
        P.systemOut("登录 ==> " + response);
        JsonForLogin jsonForLogin = new JsonForLogin();
        if (jsonForLogin.decode(response)) {
            Global.UserID = jsonForLogin.getmUserid();
            MyUtil.savePreference(parent.show, "phonevalid",
                jsonForLogin.getmPhonevalid());
            MyUtil.savePreference(parent.show, "memberinfo",
                jsonForLogin.getmMemberinfo());
            MyUtil.savePreference(parent.show,
                "memberexptime", jsonForLogin.getmMemberexptime());
            MyUtil.savePreference(parent.show,
                "memberperiod", jsonForLogin.getmMemberperiod());
            MyUtil.savePreference(parent.show,
                "membersubjectid", jsonForLogin.getmMembersubjectid());
            MyUtil.savePreference(parent.show,
                "mAvatar", jsonForLogin.getmAvatar());

            Message message = new Message();
            message.what = 200;
            LoginSuccessShow.getHandler(parent.show).sendMessage(message);
        } else {
            // A rejected login also shows the server message as a toast, then sends the same 202
            // as a network failure, so the handler alone cannot tell the two apart.
            TispToastFactory.getToast(parent.show,
                jsonForLogin.getmMessage()).show();
            Message message = new Message();
            message.what = 202;
            LoginSuccessShow.getHandler(parent.show).sendMessage(message);

        }
    }
}
