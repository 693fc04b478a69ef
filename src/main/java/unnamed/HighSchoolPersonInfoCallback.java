/*
 * Handles the person-info reply requested after a successful senior-school activation. On success
 * it replaces Global.PERSONALINFO, stores three of its member fields as preferences and toasts the
 * activation success message. The other-device and timeout messages open MyUtil's alert dialog
 * with the fragment's handler. Any other rejection, and every network failure, since onFailed is
 * empty, shows nothing to the user.
 */
package unnamed;

import com.example.dezhiwkc.FragmentMemberCard;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.jsonfor.JsonForPersonal;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

class HighSchoolPersonInfoCallback implements PostManager.ICallBack {
	final HighSchoolActivateCallback activateCallback;

	HighSchoolPersonInfoCallback(HighSchoolActivateCallback activateCallback) {
		this.activateCallback = activateCallback;
	}

	@Override
	public void onFailed(Integer errorCode) {

	}

	@Override
	public void onSuccess(String msg) {
		P.systemOut("getPersonInfo == >" + msg);
		JsonForPersonal jfp = new JsonForPersonal();
		if (jfp.decode(msg)) {
			Global.PERSONALINFO = jfp.getpInfo();
			// All three values are read from the Global.PERSONALINFO just assigned, so the
			// preferences must be saved after that assignment. They are stored under the keys
			// memberinfo, memberexptime and memberperiod.
			MyUtil.savePreference(activateCallback.clickListener.activator.card.getActivity(), "memberinfo", Global.PERSONALINFO.getMemberinfo());
			MyUtil.savePreference(activateCallback.clickListener.activator.card.getActivity(), "memberexptime", Global.PERSONALINFO.getMemberexptime());
			MyUtil.savePreference(activateCallback.clickListener.activator.card.getActivity(), "memberperiod", Global.PERSONALINFO.getMemberperiod());
			TispToastFactory.getToast(
					activateCallback.clickListener.activator.card.getActivity(),
					"恭喜您，已成功激活").show();
		} else {
			// This reply exposes its text through getmMessage rather than getMsg; messages other
			// than these two are dropped without feedback.
			if (jfp.getmMessage().equals("你的帐号已在其它设备上登录")
					|| jfp.getmMessage().equals("登录超时")) {
				if (FragmentMemberCard.getProgressDialog(activateCallback.clickListener.activator.card) != null) {
					FragmentMemberCard.getProgressDialog(activateCallback.clickListener.activator.card).dismiss();
				}
				MyUtil.showMyAlertDialog(activateCallback.clickListener.activator.card.getActivity(), 
						jfp.getmMessage(), FragmentMemberCard.getHandler(activateCallback.clickListener.activator.card));
			}
		}
	}

}
