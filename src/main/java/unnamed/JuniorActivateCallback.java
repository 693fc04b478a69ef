/*
 * Handles the server's reply to the junior-school card activation sent by JuniorClickListener. On
 * a decoded success it posts a signed person-info request, answered by JuniorPersonInfoCallback,
 * which reaches the fragment through this object's clickListener chain. Network failures and other
 * rejections end in a toast, while the other-device and timeout session messages open MyUtil's
 * alert dialog with the fragment's handler. The progress dialog is dismissed on every path.
 */
package unnamed;

import com.example.dezhiwkc.FragmentMemberCard;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.jsonfor.JsonForCard;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

import java.util.TreeMap;

class JuniorActivateCallback implements PostManager.ICallBack {
	final JuniorClickListener clickListener;

	JuniorActivateCallback(JuniorClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onFailed(Integer errorCode) {
		// Err.formatError turns the numeric error code into the toast text.
		TispToastFactory.getToast(clickListener.activator.card.getActivity(),
				Err.formatError(errorCode)).show();
		if (FragmentMemberCard.getProgressDialog(clickListener.activator.card) != null) {
			FragmentMemberCard.getProgressDialog(clickListener.activator.card).dismiss();
		}
		
	}

	@Override
	public void onSuccess(String msg) {
		P.systemOut("会员卡激活初中  ==>" + msg);
		JsonForCard jfcVo = new JsonForCard();
		// When decode returns false, the branch below chooses its reaction by comparing getMsg.
		if (jfcVo.decode(msg)) {
			// 激活成功，获取个人信息
			TreeMap<String, String> params = new TreeMap<String, String>();
			// The keys are those of the activation request without card, code and period. The
			// TreeMap hands them to MyUtil.addSigned in sorted key order.
			params.put("commandid", Global.METHOD_PERSONINFO);
			params.put("userid", Global.UserID);
			params.put("phpsessid", Global.PHPSESSID);
			params.put("mac", MyUtil.getMacAddress(clickListener.activator.card.getActivity()));
			PostManager postManager = new PostManager();
			postManager.doInBackground(MyUtil.addSigned(params), new JuniorPersonInfoCallback(this));
			// The dialog is dismissed as soon as the request is handed to PostManager, not when
			// the person-info reply arrives.
			if (FragmentMemberCard.getProgressDialog(clickListener.activator.card) != null) {
				FragmentMemberCard.getProgressDialog(clickListener.activator.card).dismiss();
			}
			
		} else {
			// An exact string match selects only these two session messages; any other text is
			// shown as a toast.
			if (jfcVo.getMsg().equals("你的帐号已在其它设备上登录") || jfcVo.getMsg().equals("登录超时")) {
				if (FragmentMemberCard.getProgressDialog(clickListener.activator.card) != null) {
					FragmentMemberCard.getProgressDialog(clickListener.activator.card).dismiss();
				}
				MyUtil.showMyAlertDialog(clickListener.activator.card.getActivity(), 
						jfcVo.getMsg(), FragmentMemberCard.getHandler(clickListener.activator.card));
			} else {
				TispToastFactory.getToast(clickListener.activator.card.getActivity(), jfcVo.getMsg()).show();
				if (FragmentMemberCard.getProgressDialog(clickListener.activator.card) != null) {
					FragmentMemberCard.getProgressDialog(clickListener.activator.card).dismiss();
				}
			}
		}
		
	}

}
