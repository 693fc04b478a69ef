/*
 * Receives the result of the coupon list request for FragmentMyPackage. On success the JSON is
 * decoded, the coupon list is stored on the fragment and code 100 is sent to the fragment's
 * handler. On failure a toast or an alert is shown. Each path dismisses the progress dialog when
 * one exists.
 */
package unnamed;

import com.example.dezhiwkc.FragmentMyPackage;
import com.example.dezhiwkc.jsonfor.JsonForMyPackageCard;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager.ICallBack;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

public class MyPackageCouponListCallback implements ICallBack {
    final FragmentMyPackage fragment;

    public MyPackageCouponListCallback(FragmentMyPackage fragment) {
        this.fragment = fragment;
    }

    @Override
	public void onFailed(Integer errorCode) {
		// Network failures have no message from the server, so Err.formatError builds the toast
		// text from the error code.
		TispToastFactory.getToast(fragment.getActivity(),
				Err.formatError(errorCode)).show();
		if (FragmentMyPackage.getProgressDialog(fragment)!=null) {
		    FragmentMyPackage.getProgressDialog(fragment).dismiss();
		}
	}

	@Override
	public void onSuccess(String returnStr) {
		P.systemOut("wkcouponlist == >"+returnStr);
		JsonForMyPackageCard jsonForMyPackageCard = new JsonForMyPackageCard();
		if (jsonForMyPackageCard.decode(returnStr)) {
			FragmentMyPackage.setCouponList(fragment, jsonForMyPackageCard.getData_list());
			// The list is stored before 100 is queued, so it is already set when the handler runs.
			FragmentMyPackage.getHandler(fragment).sendEmptyMessage(100);
			if (FragmentMyPackage.getProgressDialog(fragment)!=null) 
				FragmentMyPackage.getProgressDialog(fragment).dismiss();
		} else {
			// The two session messages, signed in on another device and login timeout, are not
			// toasted. They go to MyUtil.showMyAlertDialog with the fragment's handler, after the
			// progress dialog is dismissed.
			if (!jsonForMyPackageCard.getmMessage().equals("你的帐号已在其它设备上登录")&&!jsonForMyPackageCard
					.getmMessage().equals("登录超时")) {
				TispToastFactory.getToast(fragment.getActivity(),
						jsonForMyPackageCard.getmMessage()).show();
				if (FragmentMyPackage.getProgressDialog(fragment)!=null) 
				    FragmentMyPackage.getProgressDialog(fragment).dismiss();
			}else{
				if (FragmentMyPackage.getProgressDialog(fragment)!=null) 
				FragmentMyPackage.getProgressDialog(fragment).dismiss();
				MyUtil.showMyAlertDialog(fragment.getActivity(), jsonForMyPackageCard.getmMessage(),FragmentMyPackage.getHandler(fragment));
				return;
			}
		}
	}
}
