/*
 * Handles the reply to the automatic login that SplashHandler sends when an account is saved. A
 * decoded reply sets Global.UserID, saves six fields as preferences and sends 200 to the splash
 * update handler. A reply that fails to decode toasts its message and sends 202. A network failure
 * also sends 202, but with no toast.
 */
package unnamed;

import android.os.Message;

import com.example.dezhiwkc.SplashActivity;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.jsonfor.JsonForLogin;
import com.example.dezhiwkc.net.PostManagerForLogin.ICallBack;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

class SplashLoginCallBack implements ICallBack {
    final SplashHandler handler;

    SplashLoginCallBack(SplashHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailed(Integer reflectCode) {
        // A network failure is not shown to the user; 202 leads on to the guide or the login
        // screen.
        Message toGuideOrLoginMsg = new Message();
        toGuideOrLoginMsg.what = 202;
        SplashActivity.getUpdateHandler(handler.activity).sendMessage(toGuideOrLoginMsg);
    }

    @Override
    public void onSuccess(String returnStr) {
        P.systemOut("登录 ==> " + returnStr);
        JsonForLogin jsonForLogin = new JsonForLogin();
        if (jsonForLogin.decode(returnStr)) {
            // The user id and preferences are written before 200 is sent, so they are in place
            // when the handler switches screens.
            Global.UserID = jsonForLogin.getmUserid();
            MyUtil.savePreference(handler.activity, "phonevalid",
                    jsonForLogin.getmPhonevalid());
            MyUtil.savePreference(handler.activity, "memberinfo",
                    jsonForLogin.getmMemberinfo());
            MyUtil.savePreference(handler.activity, "memberexptime",
                    jsonForLogin.getmMemberexptime());
            MyUtil.savePreference(handler.activity, "memberperiod",
                    jsonForLogin.getmMemberperiod());
            MyUtil.savePreference(handler.activity, "membersubjectid",
                    jsonForLogin.getmMembersubjectid());
            MyUtil.savePreference(handler.activity, "mAvatar",
                    jsonForLogin.getmAvatar());
            Message message = new Message();
            message.what = 200;
            SplashActivity.getUpdateHandler(handler.activity).sendMessage(message);
        } else {
            TispToastFactory.getToast(handler.activity, jsonForLogin.getmMessage()).show();
            Message toGuideOrLoginMsg = new Message();
            toGuideOrLoginMsg.what = 202;
            SplashActivity.getUpdateHandler(handler.activity).sendMessage(toGuideOrLoginMsg);
        }
    }
}
