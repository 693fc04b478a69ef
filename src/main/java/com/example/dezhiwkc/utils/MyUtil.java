/*
 * Static helpers used across the app: MD5 request signing, string settings in one private
 * preferences file, the membership check on course periods, a session-expiry dialog, device and
 * app info, a network check and file cleanup. None of them keeps state beyond constants, so each
 * can be called wherever a Context is at hand.
 */
package com.example.dezhiwkc.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.provider.Settings;

import java.io.File;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import unnamed.SessionClearListener;

/**
 * @explain 工具方法
 */
public class MyUtil {

	/** 请求签名用的密钥，服务器持有同一个 */
	private static final String SIGN_KEY = "dezhiwkc-android";
	/** 保存账号、代码表、设置与播放位置的配置文件 */
	private static final String PREFERENCES = "dezhiwkc";

	/**
	 * 按键名排序后的参数拼成 k=v&k=v...&key=密钥，取 MD5 作为 sign 参数加入
	 */
	public static TreeMap<String, String> addSigned(TreeMap<String, String> params) {
		// TreeMap iterates keys in ascending order, so {b=2, a=1} is written as a=1&b=2& followed
		// by the key pair, whatever order the caller inserted them in.
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : params.entrySet()) {
			sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
		}
		sb.append("key=").append(SIGN_KEY);
		// sign is added to the caller's own map, so a map should be signed only once, after all
		// its other parameters are in it.
		params.put("sign", md5(sb.toString()));
		return params;
	}

	private static String md5(String s) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : d) {
				// %02x keeps leading zeros, so byte 0x0a becomes "0a", and the 16-byte digest
				// always gives 32 lowercase hex characters.
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (Exception e) {
			// MD5 and UTF-8 are required on every Java platform, so this wrapped exception is not
			// expected in practice.
			throw new RuntimeException(e);
		}
	}

	/** 读配置，没有时返回空串 */
	public static String getPreference(Context context, String key) {
		// Every setting lives in one file. A key that was never saved yields "" rather than null,
		// so callers can concatenate the result directly.
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, "");
	}

	public static void savePreference(Context context, String key, String value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		// commit writes synchronously and blocks the caller until the file is written.
		editor.commit();
	}

	/** 会员学段（可有多个，逗号分开）包含课程的学段时才能观看下载 */
	public static boolean CanIPlay(String memberperiod, String courseperiod) {
		if (memberperiod == null || courseperiod == null) {
			return false;
		}
		// memberperiod "1021, 1022" with courseperiod "1022" matches after trimming. Empty pieces
		// from ",," are skipped, so an empty courseperiod never matches.
		for (String period : memberperiod.split(",")) {
			if (period.trim().length() > 0 && period.trim().equals(courseperiod.trim())) {
				return true;
			}
		}
		return false;
	}

	/** 登录失效提示，确定后清除登录信息，由 handler 收到 365 回到登录界面 */
	public static void showMyAlertDialog(Context context, String message, Handler handler) {
		new AlertDialog.Builder(context).setTitle("提示").setMessage(message).setCancelable(false)
				.setPositiveButton("确定", new SessionClearListener(context, handler)).show();
	}

	public static String getMacAddress(Context context) {
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
		// Returns "" when the Wi-Fi service or connection info is missing, so the result can go
		// into a request without a null check.
		return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
	}

	public static String getVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	public static String getDeviceId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// ANDROID_ID may come back null, and "" is returned in that case.
		return id == null ? "" : id;
	}

	public static String getTimeStamp() {
		// yyyyMMddHHmmss gives 14 zero-padded digits, so stamps compare correctly as text.
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
	}

	public static boolean hasNet(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		// Only an active network that is already connected counts; one that is still connecting
		// returns false.
		return info != null && info.isConnected();
	}

	/** 渠道号，取自清单的 meta-data "channel" */
	public static String getChannelCode(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			// A missing meta-data bundle and a bundle without "channel" both give "".
			return info.metaData == null ? "" : info.metaData.getString("channel", "");
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/** 删除目录下的文件，目录本身和其中的子目录（如下载的视频）保留 */
	public static void deleteDirectoryFile(File dir) {
		// listFiles returns null when dir is not a directory or cannot be read, and in that case
		// nothing is deleted.
		File[] files = dir.listFiles();
		if (files != null) {
			for (File f : files) {
				if (f.isFile()) {
					f.delete();
				}
			}
		}
	}

	/** 删除文件或整个目录 */
	public static void deleteDirectory(File f) {
		File[] files = f.listFiles();
		if (files != null) {
			for (File child : files) {
				// Children go first because File.delete fails on a non-empty directory; for a
				// plain file listFiles is null and the file is deleted directly.
				deleteDirectory(child);
			}
		}
		f.delete();
	}
}
