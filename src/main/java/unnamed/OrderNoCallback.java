/*
 * Handles the order-number reply for a member purchase. A decoded reply stores the order number,
 * then either completes a zero-priced order directly through updateMember or sends message 99 to
 * the fragment's handler. Rejections are split the same way as in the other callbacks: the two
 * session messages open MyUtil's alert dialog and anything else is toasted. The progress dialog is
 * dismissed on every path.
 */
package unnamed;

import com.example.dezhiwkc.FragmentMember;
import com.example.dezhiwkc.jsonfor.JsonForGetOrderNo;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

public class OrderNoCallback implements PostManager.ICallBack {
	
	final FragmentMember member;
	
	public OrderNoCallback(FragmentMember member) {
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
		P.systemOut("获取订单号 ==>" + msg);
		// 解析
		JsonForGetOrderNo jgon = new JsonForGetOrderNo();
		// decode returns false for a server-side rejection; getMsg then carries the server's
		// text.
		if (jgon.decode(msg)) {
			// Dismissed before the order number is stored and before updateMember or the handler
			// message runs.
			if (FragmentMember.getProgressDialog(member) != null) {
				FragmentMember.getProgressDialog(member).dismiss();
			}
			// 订单号
			FragmentMember.setOrderNo(member, jgon.getOrderno());
			// 是否是免费的
			if (FragmentMember.getTotalPrice(member) == 0) {
				member.updateMember();
			} else { // 不是免费的
				FragmentMember.getHandler(member).sendEmptyMessage(99);
			}
		} else {
			// Exact match on the server text; only these two strings go to the alert dialog.
			if (jgon.getMsg().equals("你的帐号已在其它设备上登录")
					|| jgon.getMsg().equals("登录超时")) {
				if (FragmentMember.getProgressDialog(member) != null) {
					FragmentMember.getProgressDialog(member).dismiss();
				}
				MyUtil.showMyAlertDialog(member.getActivity(), jgon.getMsg(),
						FragmentMember.getHandler(member));
			} else {
				TispToastFactory.getToast(member.getActivity(), jgon.getMsg())
						.show();
				if (FragmentMember.getProgressDialog(member) != null) {
					FragmentMember.getProgressDialog(member).dismiss();
				}
			}
		}
	}

}
