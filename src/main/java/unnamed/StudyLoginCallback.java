/*
 * Handles the login reply for the request sent by StudyLoginClickListener. A reply that decodes
 * sets Global.UserID, saves the member fields into preferences and sends code 200 to
 * LoginSuccessShow's handler. A rejected reply shows the server message and sends 202, and a
 * network failure sends 202 too. Navigation is left to that handler.
 */
package unnamed;

import android.os.Message;

import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.jsonfor.JsonForLogin;
import com.example.dezhiwkc.login.LoginSuccessShow;
import com.example.dezhiwkc.net.PostManagerForLogin;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

class StudyLoginCallback implements PostManagerForLogin.ICallBack {
    final StudyLoginClickListener host;

    StudyLoginCallback(StudyLoginClickListener host) {
        this.host = host;
    }

    @Override
    public void onFailed(Integer errId) {
        // Only code 202 is sent on failure, with no toast, so the error id is not shown to the
        // user.
        Message msg = new Message();
        msg.what = 202;
        LoginSuccessShow.getHandler(host.show).sendMessage(msg);
    }

    @Override
    public void onSuccess(String result) {
        P.systemOut("登录 ==> " + result);
        JsonForLogin myJson = new JsonForLogin();
        if (myJson.decode(result)) {
            // Account and password are not saved here, because the request already read them from
            // preferences.
            Global.UserID = myJson.getmUserid();
            MyUtil.savePreference(host.show, "phonevalid", myJson.getmPhonevalid());
            MyUtil.savePreference(host.show, "memberinfo", myJson.getmMemberinfo());
            MyUtil.savePreference(host.show, "memberexptime", myJson.getmMemberexptime());
            MyUtil.savePreference(host.show, "memberperiod", myJson.getmMemberperiod());
            MyUtil.savePreference(host.show, "membersubjectid", myJson.getmMembersubjectid());
            MyUtil.savePreference(host.show, "mAvatar", myJson.getmAvatar());

            Message msg = new Message();
            msg.what = 200;
            LoginSuccessShow.getHandler(host.show).sendMessage(msg);
        } else {
            TispToastFactory.getToast(host.show, myJson.getmMessage()).show();

            Message msg = new Message();
            msg.what = 202;
            LoginSuccessShow.getHandler(host.show).sendMessage(msg);
        }
    }
}
