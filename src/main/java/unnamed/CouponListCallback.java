/*
 * Handles the network reply for the coupon list on behalf of the member fragment. A reply that
 * decodes stores the coupon list in the fragment and posts message 500 to the fragment's handler.
 * A reply saying the account signed in on another device or the login timed out shows an alert
 * dialog tied to that handler. Any other failure, including a network error, shows a toast. Every
 * path dismisses the progress dialog when one exists.
 */
package unnamed;

import com.example.dezhiwkc.FragmentMember;
import com.example.dezhiwkc.jsonfor.JsonForMyPackageCard;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager.ICallBack;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

public class CouponListCallback implements ICallBack {
    
    final FragmentMember fragment;
    
    public CouponListCallback(FragmentMember member) {
        fragment = member;

    }

    @Override
    public void onFailed(Integer errorCode) {
        TispToastFactory.getToast(fragment.getActivity(),
                Err.formatError(errorCode)).show();
        // The progress dialog may be null, so it is dismissed only when present; each branch below
        // repeats this check.
        if (FragmentMember.getProgressDialog(fragment) != null) {
            FragmentMember.getProgressDialog(fragment).dismiss();
        }
    }

    @Override
    public void onSuccess(String jsonData) {
        P.systemOut("wkcouponlist == >" + jsonData);
        JsonForMyPackageCard jsonForMyPackageCard = new JsonForMyPackageCard();
        // When decode returns false, getmMessage holds the server's text, and that text picks
        // between the session-ended branch and the plain toast branch.
        if (jsonForMyPackageCard.decode(jsonData)) {
            FragmentMember.setCouponList(fragment, jsonForMyPackageCard.getData_list());
            // setCouponList runs before message 500 is sent, so whatever handles 500 reads the new
            // list.
            FragmentMember.getHandler(fragment).sendEmptyMessage(500);
            if (FragmentMember.getProgressDialog(fragment) != null) {
                FragmentMember.getProgressDialog(fragment).dismiss();
            }

        } else if (jsonForMyPackageCard.getmMessage().equals(
                "你的帐号已在其它设备上登录")
                || jsonForMyPackageCard
                        .getmMessage()
                        .equals("登录超时")) {

            if (FragmentMember.getProgressDialog(fragment) != null) {
                FragmentMember.getProgressDialog(fragment).dismiss();
            }
            // Only these two exact messages reach the alert, and it is given the fragment's
            // handler rather than a toast.
            MyUtil.showMyAlertDialog(fragment.getActivity(), jsonForMyPackageCard
                    .getmMessage(), FragmentMember.getHandler(fragment));

        } else {
            TispToastFactory.getToast(fragment.getActivity(),
                    jsonForMyPackageCard.getmMessage()).show();
            // Message 500 is still posted on this failure, so the handler's step runs against the
            // list the fragment already held.
            FragmentMember.getHandler(fragment).sendEmptyMessage(500);
            if (FragmentMember.getProgressDialog(fragment) != null) {
                FragmentMember.getProgressDialog(fragment).dismiss();
            }
        }

    }

    
}
