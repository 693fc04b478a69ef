/*
 * Builds the settings screen: it inflates the layout, hands four rows to click listeners that each
 * receive this fragment, and ties the Wi-Fi-only checkbox to the stored "sys_wifi" preference in
 * both directions. The context comes from getInstance. The static accessors expose the handler and
 * the progress dialog to helper classes.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.example.dezhiwkc.utils.MyUtil;

import unnamed.AboutClickListener;
import unnamed.AdviceClickListener;
import unnamed.ClearCacheClickListener;
import unnamed.PersonInfoClickListener;
import unnamed.SettingsHandler;

/**
 * @explain 设置页：个人信息、仅Wi-Fi下载、清除缓存、关于我们、意见建议
 */
public class FragmentSettings extends Fragment {

	/**
	 * Set by getInstance; a fragment built any other way has a null context here, and onCreateView
	 * passes it to the preference calls.
	 */
	private Context context;
	/** 加载过程对话框 */
	private ProgressDialog progressDialog;
	/** 登录失效时回到登录界面 */
	private Handler handler = new SettingsHandler(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.fragment_settings, container, false);
		layout.findViewById(R.id.layout_1).setOnClickListener(new PersonInfoClickListener(this));
		layout.findViewById(R.id.layout_3).setOnClickListener(new ClearCacheClickListener(this));
		layout.findViewById(R.id.layout_4).setOnClickListener(new AboutClickListener(this));
		layout.findViewById(R.id.layout_5).setOnClickListener(new AdviceClickListener(this));
		// 仅在Wi-Fi下下载："1" 仅Wi-Fi，"0" 非Wi-Fi时询问
		CheckBox wifiBox = (CheckBox) layout.findViewById(R.id.sys_wifi);
		// Only the exact string "1" checks the box; "0" or any other stored value leaves it
		// unchecked.
		wifiBox.setChecked(MyUtil.getPreference(context, "sys_wifi").equals("1"));
		wifiBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Writes on every toggle, so the stored value always matches the box; the course
				// detail screen's download check reads this same key.
				MyUtil.savePreference(context, "sys_wifi", isChecked ? "1" : "0");
			}
		});
		return layout;
	}

	/**
	 * Use this instead of the constructor so the context field is filled before onCreateView runs.
	 */
	public static FragmentSettings getInstance(Context context) {
		FragmentSettings fragmentSettings = new FragmentSettings();
		fragmentSettings.context = context;
		return fragmentSettings;
	}

	public static Handler getHandler(FragmentSettings fragmentSettings) {
		return fragmentSettings.handler;
	}

	public static ProgressDialog getProgressDialog(FragmentSettings fragmentSettings) {
		return fragmentSettings.progressDialog;
	}

	public static void setProgressDialog(FragmentSettings fragmentSettings,
			ProgressDialog progressDialog) {
		fragmentSettings.progressDialog = progressDialog;
	}
}
