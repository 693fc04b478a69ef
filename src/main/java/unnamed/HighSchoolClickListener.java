/*
 * Handles the senior-school button of the school choice dialog. It shows a fresh progress dialog,
 * stored on the fragment, then posts a signed card activation answered by
 * HighSchoolActivateCallback. The request carries the number and code captured by
 * ActivateClickListener with period "1022". It differs from JuniorClickListener only in that
 * period value and its callback class.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.example.dezhiwkc.FragmentMemberCard;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.MyUtil;

import java.util.TreeMap;

class HighSchoolClickListener implements DialogInterface.OnClickListener {
	
	/**
	 * Left package-visible because both callbacks walk through it to the fragment's card field.
	 */
	final ActivateClickListener activator;
	private final String cardNo;
	private final String code;

	HighSchoolClickListener(ActivateClickListener activator, String cardNo, String code) {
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
		params.put("period", "1022");
		params.put("mac", MyUtil.getMacAddress(activator.card.getActivity()));
		params.put("commandid", Global.METHOD_ACTIVEMEMBERCARD);
		PostManager postManager = new PostManager();
		// The choice dialog is closed only after the request has been handed off.
		postManager.doInBackground(MyUtil.addSigned(params), new HighSchoolActivateCallback(this));
		dialog.dismiss();
	}

}
