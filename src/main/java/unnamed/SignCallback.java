/*
 * Handles the payment-sign reply for FragmentMember. A decoded reply stores the sign and sign type
 * on the fragment, sends message 100 to its handler and dismisses the progress dialog. Network
 * failures and other rejections are toasted, while the other-device and timeout session messages
 * open MyUtil's alert dialog with the fragment's handler. The progress dialog is dismissed on
 * every path.
 */
package unnamed;

import com.example.dezhiwkc.FragmentMember;
import com.example.dezhiwkc.jsonfor.JsonForGetAlipaySign;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

public class SignCallback implements PostManager.ICallBack {
	final FragmentMember member;
	
	public SignCallback(FragmentMember member) {
		this.member = member;
	}

	@Override
	public void onFailed(Integer errorCode) {
		TispToastFactory.getToast(member.getActivity(), Err.formatError(errorCode)).show();
		if (FragmentMember.getProgressDialog(member) != null) {
			FragmentMember.getProgressDialog(member).dismiss();
		}
	}

	@Override
	public void onSuccess(String msg) {
		JsonForGetAlipaySign jfgas = new JsonForGetAlipaySign();
		if (jfgas.decode(msg)) {
			// Both values are stored before message 100 is sent, so whatever handles that message
			// already finds them set.
			FragmentMember.setSign(member, jfgas.getSign());
			P.systemOut("服务器签名 ==>" + FragmentMember.getSign(member));
			FragmentMember.setSignType(member, jfgas.getSign_type());
			FragmentMember.getHandler(member).sendEmptyMessage(100);
			if (FragmentMember.getProgressDialog(member) != null) {
				FragmentMember.getProgressDialog(member).dismiss();
			}

		} else {
			// Exact match on the server text; any other rejection message becomes a toast.
			if (jfgas.getMsg().equals("你的帐号已在其它设备上登录") || jfgas.getMsg().equals("登录超时")) {
				if (FragmentMember.getProgressDialog(member) != null) {
					FragmentMember.getProgressDialog(member).dismiss();
				}
				MyUtil.showMyAlertDialog(member.getActivity(), jfgas.getMsg(), FragmentMember.getHandler(member));
			} else {
				TispToastFactory.getToast(member.getActivity(), jfgas.getMsg()).show();
				if (FragmentMember.getProgressDialog(member) != null) {
					FragmentMember.getProgressDialog(member).dismiss();
				}
			}
			
		}
	}

}
