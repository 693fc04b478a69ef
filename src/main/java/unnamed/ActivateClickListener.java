/*
 * Handles the activate tap on the member-card screen: it reads the card number and password
 * fields, and if either is empty it shows a prompt toast instead of going on. With both filled it
 * asks the user to pick senior or junior school, giving each choice's listener this object plus
 * the two entered strings. Those listeners later reach the fragment through the card field. The
 * progress dialog is read and written through FragmentMemberCard's static accessors.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;

import com.example.dezhiwkc.FragmentMemberCard;
import com.example.dezhiwkc.utils.TispToastFactory;

public class ActivateClickListener implements View.OnClickListener {
	
	final FragmentMemberCard card;

	public ActivateClickListener(FragmentMemberCard card) {
		this.card = card;
	}

	@Override
	public void onClick(View view) {
		String number = FragmentMemberCard.getCardNumberEdit(card).getText().toString();
		String cardpswd = FragmentMemberCard.getCardPasswordEdit(card).getText().toString();

		// The number is checked before the password, so with both empty only the serial-number
		// prompt appears.
		if (TextUtils.isEmpty(number)) {
			TispToastFactory.getToast(card.getActivity(), "请输入序列号").show();
		} else if (TextUtils.isEmpty(cardpswd)) {
			TispToastFactory.getToast(card.getActivity(), "请输入激活码").show();
		} else {
			FragmentMemberCard.setProgressDialog(card, ProgressDialog.show(card.getActivity(), "", "loading...", true, true));
			// 弹出 高中和初中 的选择
			AlertDialog.Builder builder = new AlertDialog.Builder(card.getActivity());
			builder.setCancelable(true);
			builder.setIcon(android.R.drawable.ic_menu_info_details);
			builder.setMessage("请您选择学段");
			// The strings are captured now, so later edits to the fields do not change what is
			// sent.
			builder.setPositiveButton("高中", new HighSchoolClickListener(this, number, cardpswd));
			builder.setNegativeButton("初中", new JuniorClickListener(this, number, cardpswd));
			AlertDialog dialog = builder.create();
			dialog.show();
		}
		// Runs after every branch, including the empty-field ones, so onClick returns with no
		// progress dialog showing; the school choice listeners show their own.
		if (FragmentMemberCard.getProgressDialog(card) != null) {
			FragmentMemberCard.getProgressDialog(card).dismiss();
		}
	}

}
