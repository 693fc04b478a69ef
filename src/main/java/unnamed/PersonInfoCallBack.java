/*
 * Handles the reply to the personal info request sent by PersonInfoClickListener. A decoded reply
 * is stored in Global.PERSONALINFO and opens UserSetting_Activity. A server error message is
 * toasted, except the two session messages, which go to MyUtil.showMyAlertDialog with the settings
 * fragment's handler. Network failures are toasted through Err.formatError, and each path
 * dismisses the fragment's progress dialog when one exists.
 */
package unnamed;

import android.content.Intent;

import com.example.dezhiwkc.FragmentSettings;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.jsonfor.JsonForPersonal;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager.ICallBack;
import com.example.dezhiwkc.user.UserSetting_Activity;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

class PersonInfoCallBack implements ICallBack {

    /**
     * Gives access to the settings fragment, whose activity, progress dialog and handler these
     * callbacks use.
     */
    final PersonInfoClickListener listener;

    PersonInfoCallBack(PersonInfoClickListener listener) {
        this.listener = listener;
    }

    @Override // com.example.dezhiwkc.net.PostManager.ICallBack
    public void onFailed(Integer reflectCode) {
        TispToastFactory.getToast(this.listener.fragment.getActivity(), Err.formatError(reflectCode)).show();
        if (FragmentSettings.getProgressDialog(this.listener.fragment) != null) {
            FragmentSettings.getProgressDialog(this.listener.fragment).dismiss();
        }
    }

    @Override // com.example.dezhiwkc.net.PostManager.ICallBack
    public void onSuccess(String returnStr) {
        P.systemOut("getPersonInfo == >" + returnStr);
        JsonForPersonal jsonForPersonal = new JsonForPersonal();
        if (jsonForPersonal.decode(returnStr)) {
            // The global is set before the intent is started, so it is already in place when the
            // new screen is created.
            Global.PERSONALINFO = jsonForPersonal.getpInfo();
            Intent intent = new Intent(this.listener.fragment.getActivity(), UserSetting_Activity.class);
            this.listener.fragment.startActivity(intent);
            if (FragmentSettings.getProgressDialog(this.listener.fragment) != null) {
                FragmentSettings.getProgressDialog(this.listener.fragment).dismiss();
            }
        } else if (!jsonForPersonal.getmMessage().equals("你的帐号已在其它设备上登录") && !jsonForPersonal.getmMessage().equals("登录超时")) {
            // Any other error text is shown as a toast; only the two session messages reach the
            // alert branch below.
            TispToastFactory.getToast(this.listener.fragment.getActivity(), jsonForPersonal.getmMessage()).show();
            if (FragmentSettings.getProgressDialog(this.listener.fragment) != null) {
                FragmentSettings.getProgressDialog(this.listener.fragment).dismiss();
            }
        } else {
            if (FragmentSettings.getProgressDialog(this.listener.fragment) != null) {
                FragmentSettings.getProgressDialog(this.listener.fragment).dismiss();
            }
            MyUtil.showMyAlertDialog(this.listener.fragment.getActivity(), jsonForPersonal.getmMessage(), FragmentSettings.getHandler(this.listener.fragment));
        }
    }
}
