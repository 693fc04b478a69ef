/*
 * Asks the system connectivity service whether a Wi-Fi network is connected, and shows a dialog
 * offering to open the network settings. The dialog's positive button goes to an
 * OpenSettingsListener built with the same context, and the cancel button only closes it. The two
 * static helpers share no state.
 */
package com.example.dezhiwkc.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import unnamed.OpenSettingsListener;

/**
 * @explain 网络状态工具
 */
public class NetWorkUtil {

	/** wifi 是否已连接 */
	@SuppressWarnings("deprecation")
	public static boolean isWiFiActive(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			// With no Wi-Fi network info the null check gives false, the same answer as when the
			// connectivity service itself is missing.
			NetworkInfo info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			return info != null && info.isConnected();
		}
		return false;
	}

	/** 提示打开网络设置 */
	public static void setNetworkMethod(Context context) {
		new AlertDialog.Builder(context).setTitle("网络设置提示")
				.setMessage("wifi连接不可用,是否进行设置?")
				.setPositiveButton("设置", new OpenSettingsListener(context))
				.setNegativeButton("取消", null).show();
	}
}
