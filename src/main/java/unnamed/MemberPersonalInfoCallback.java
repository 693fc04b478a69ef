/*
 * Handles the reply to the personal-info request for the member fragment. A reply that decodes
 * replaces Global.PERSONALINFO, saves member info, expiry time and member period to preferences,
 * and switches MainActivity to the class list. A reply saying the account signed in on another
 * device or the login timed out shows an alert tied to the fragment's handler. Any other reply,
 * and a network failure, shows a toast. Every path dismisses the progress dialog when one exists.
 */
package unnamed;

import com.example.dezhiwkc.FragmentMember;
import com.example.dezhiwkc.MainActivity;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.jsonfor.JsonForPersonal;
import com.example.dezhiwkc.left_right.FragmentClassList;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager.ICallBack;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

public class MemberPersonalInfoCallback implements ICallBack {
    
    final FragmentMember fragment;
    
    public MemberPersonalInfoCallback(FragmentMember member) {
        fragment = member;

    }
    @Override
    public void onFailed(Integer errorCode) {
        TispToastFactory.getToast(fragment.getActivity(),
                Err.formatError(errorCode)).show();
        if (FragmentMember.getProgressDialog(fragment) != null) {
            FragmentMember.getProgressDialog(fragment).dismiss();
        }
    }

    @Override
    public void onSuccess(String jsonData) {
        P.systemOut("getPersonInfo == >" + jsonData);
        JsonForPersonal jsonForPersonal = new JsonForPersonal();
        if (jsonForPersonal.decode(jsonData)) {

            // The preferences below are read from the global set here, so the saved memberperiod,
            // which DeleteConfirmListener later logs, matches this reply.
            Global.PERSONALINFO = jsonForPersonal.getpInfo();

            MyUtil.savePreference(fragment.getActivity(),
                    "memberinfo", Global.PERSONALINFO
                            .getMemberinfo());
            MyUtil.savePreference(fragment.getActivity(),
                    "memberexptime", Global.PERSONALINFO
                            .getMemberexptime());
            MyUtil.savePreference(fragment.getActivity(),
                    "memberperiod", Global.PERSONALINFO
                            .getMemberperiod());
            ((MainActivity) fragment.getActivity())
                    .ToClasslist(FragmentClassList
                            .getInstance(fragment.getActivity()));
            if (FragmentMember.getProgressDialog(fragment) != null) {
                FragmentMember.getProgressDialog(fragment).dismiss();
            }

        } else if (jsonForPersonal.getmMessage().equals(
                "你的帐号已在其它设备上登录")
                || jsonForPersonal
                        .getmMessage()
                        .equals("登录超时")) {
            if (FragmentMember.getProgressDialog(fragment) != null) {
                FragmentMember.getProgressDialog(fragment).dismiss();
            }
            // Only these two exact messages reach the alert. Because equals is called on
            // getmMessage, a failed decode must leave a non-null message.
            MyUtil.showMyAlertDialog(fragment.getActivity(), jsonForPersonal
                    .getmMessage(), FragmentMember.getHandler(fragment));

        } else {

            // Unlike the success path, this branch stays on the current screen and only shows the
            // server's message.
            TispToastFactory.getToast(fragment.getActivity(),
                    jsonForPersonal.getmMessage()).show();
            if (FragmentMember.getProgressDialog(fragment) != null) {
                FragmentMember.getProgressDialog(fragment).dismiss();
            }
        }
    }

    
}
