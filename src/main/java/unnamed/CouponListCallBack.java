package unnamed;

import com.example.dezhiwkc.FragmentMyPackage;
import com.example.dezhiwkc.jsonfor.JsonForMyPackageCard;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager.ICallBack;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

 public class CouponListCallBack implements ICallBack {
    final FragmentMyPackage fragment;

    public CouponListCallBack(FragmentMyPackage fragment) {
        this.fragment = fragment;
    }

    @Override
	public void onFailed(Integer reflectCode) {
		TispToastFactory.getToast(fragment.getActivity(),
				Err.formatError(reflectCode)).show();
		if (FragmentMyPackage.getProgressDialog(fragment)!=null) {
		    FragmentMyPackage.getProgressDialog(fragment).dismiss();
		}
	}

	@Override
	public void onSuccess(String returnStr) {
		P.systemOut("wkcouponlist == >"+returnStr);
		JsonForMyPackageCard jsonForVideoList = new JsonForMyPackageCard();
		if (jsonForVideoList.decode(returnStr)) {
			FragmentMyPackage.setCouponList(fragment, jsonForVideoList.getData_list());
			FragmentMyPackage.getHandler(fragment).sendEmptyMessage(100);
			if (FragmentMyPackage.getProgressDialog(fragment)!=null) 
				FragmentMyPackage.getProgressDialog(fragment).dismiss();
		} else {
			if (!jsonForVideoList.getmMessage().equals("你的帐号已在其它设备上登录")&&!jsonForVideoList
					.getmMessage().equals("登录超时")) {
				TispToastFactory.getToast(fragment.getActivity(),
						jsonForVideoList.getmMessage()).show();
				if (FragmentMyPackage.getProgressDialog(fragment)!=null) 
				    FragmentMyPackage.getProgressDialog(fragment).dismiss();
			}else{
				if (FragmentMyPackage.getProgressDialog(fragment)!=null) 
				FragmentMyPackage.getProgressDialog(fragment).dismiss();
				MyUtil.showMyAlertDialog(fragment.getActivity(), jsonForVideoList.getmMessage(),FragmentMyPackage.getHandler(fragment));
				return;
			}
		}
	}
}
