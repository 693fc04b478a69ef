/*
 * Shows a card activation form with a serial-number field and an activation-code field. Its button
 * is handled by an ActivateClickListener that holds the fragment. The fields, the dialog and the
 * CardHandler are reachable only through the static accessors. The progress dialog is set from
 * outside through setProgressDialog, since this class never opens one.
 */
package com.example.dezhiwkc;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import unnamed.ActivateClickListener;
import unnamed.CardHandler;

/**
 * 会员卡激活：输入序列号和激活码，选择高中或初中后激活
 */
public class FragmentMemberCard extends Fragment {

	private Context context;
	/** 序列号 */
	private EditText cardNumberEdit;
	/** 激活码 */
	private EditText cardPasswordEdit;
	/** 加载过程对话框 */
	private ProgressDialog progressDialog;
	private Handler handler = new CardHandler(this);

	/**
	 * Only the context is stored, so creation must go through this method.
	 */
	public static FragmentMemberCard getInstance(Context c) {
		FragmentMemberCard fragmentMemberCard = new FragmentMemberCard();
		fragmentMemberCard.context = c;
		return fragmentMemberCard;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflates with the stored context, not with the inflater passed in.
		View layout = LayoutInflater.from(context).inflate(R.layout.fragment_member_card, container, false);
		cardNumberEdit = (EditText) layout.findViewById(R.id.ed1);
		cardPasswordEdit = (EditText) layout.findViewById(R.id.ed2);
		layout.findViewById(R.id.img_btn_yes).setOnClickListener(new ActivateClickListener(this));
		return layout;
	}

	public static EditText getCardNumberEdit(FragmentMemberCard fmc) {
		return fmc.cardNumberEdit;
	}

	public static EditText getCardPasswordEdit(FragmentMemberCard fmc) {
		return fmc.cardPasswordEdit;
	}

	public static ProgressDialog getProgressDialog(FragmentMemberCard fmc) {
		return fmc.progressDialog;
	}

	/**
	 * Stores a dialog opened elsewhere, so that getProgressDialog returns it.
	 */
	public static void setProgressDialog(FragmentMemberCard fmc, ProgressDialog progressDialog) {
		fmc.progressDialog = progressDialog;
	}

	public static Handler getHandler(FragmentMemberCard fmc) {
		return fmc.handler;
	}
}
