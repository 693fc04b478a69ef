/*
 * Handles the junior-school button of the school choice dialog. It shows a fresh progress dialog,
 * stored on the fragment, then posts a signed card activation answered by JuniorActivateCallback.
 * The request carries the number and code captured by ActivateClickListener with period "1021". It
 * differs from HighSchoolClickListener only in that period value and its callback class.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.example.dezhiwkc.FragmentMemberCard;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.MyUtil;

import java.util.TreeMap;

class JuniorClickListener implements DialogInterface.OnClickListener {
	/**
	 * Left package-visible because both junior callbacks walk through it to the fragment's card
	 * field.
	 */
	final ActivateClickListener activator;
	private final String cardNo;
	private final String code;

	JuniorClickListener(ActivateClickListener activator, String cardNo, String code) {
		this.activator = activator;
		this.cardNo = cardNo;
		this.code = code;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Stored on the fragment so the reply callbacks can find and dismiss it.
		FragmentMemberCard.setProgressDialog(activator.card, ProgressDialog.show(activator.card.getActivity(), "", "loading...", true, true));
		// 网络请求
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("userid", Global.UserID);
		params.put("card", cardNo);
		params.put("code", code);
		params.put("phpsessid", Global.PHPSESSID);
		params.put("period", "1021");
		params.put("mac", MyUtil.getMacAddress(activator.card.getActivity()));
		params.put("commandid", Global.METHOD_ACTIVEMEMBERCARD);
		PostManager postManager = new PostManager();
		// The choice dialog is closed only after the request has been handed off.
		postManager.doInBackground(MyUtil.addSigned(params), new JuniorActivateCallback(this));
		dialog.dismiss();
	}

}
