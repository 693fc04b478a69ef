/*
 * Runs the launch screen. On creation it resets interrupted download state on a background thread
 * and posts a signed version-check request, whose callback takes over. When an update is fetched,
 * downLoadFile streams the installer into the cache directory and reports start, progress and
 * completion to the download handler, which can read the byte counts through the static accessors.
 * openApkFile then hands the file to the package installer. initPreferences stores the grade,
 * period and subject name/code tables in both directions and sets the Wi-Fi download default.
 */
package com.example.dezhiwkc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.example.dezhiwkc.db.Dao;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.FileCache;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.view.ProgressBarDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.TreeMap;

import unnamed.SplashDownloadHandler;
import unnamed.SplashHandler;
import unnamed.StateInitThread;
import unnamed.VersionCheckCallBack;

/**
 * 启动页面：检查版本（有新版本时下载安装包），然后自动登录或进入引导、登录界面
 */
public class SplashActivity extends Activity
{
	/**
	 * Each name array lines up index by index with its code array; savePairs pairs them by
	 * position, so both arrays of a pair must keep the same length and order.
	 */
	private static final String[] GRADES = { "初一", "初二", "初三", "高一", "高二", "高三" };
	private static final String[] GRADE_CODES = { "1031", "1032", "1033", "1034", "1035", "1036" };
	private static final String[] PERIODS = { "小学", "初中", "高中" };
	private static final String[] PERIOD_CODES = { "1020", "1021", "1022" };
	private static final String[] SUBJECTS = { "语文", "数学", "英语", "物理", "化学", "生物", "地理", "历史", "政治" };
	private static final String[] SUBJECT_CODES = { "1001", "1002", "1003", "1004", "1005", "1006", "1007", "1008", "1009" };
	private static final String[] PRIMARY_ITEMS = { "数学  思维训练", "英语  听说读写综合训练", "语文  趣味读与写", "语文  国学小课堂" };
	private static final String[] PRIMARY_CODES = { "14922", "14923", "14924", "14925" };

	private Handler updateHandler;
	private Handler downloadHandler;
	// 是否第一次使用
	private boolean firstUse;
	private Dao dao;
	private ProgressBarDialog progressDialog;
	private String downloadUrl;
	/**
	 * Content length from the server; HttpURLConnection reports -1 when the length is unknown.
	 */
	private int totalLength;
	/**
	 * Running byte count, written during the download and read through getDownloadedBytes;
	 * downLoadFile never resets it, so setDownloadedBytes is the way to clear it before another
	 * download.
	 */
	private int downloadedBytes;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashactivity);
		dao = new Dao(this);
		updateHandler = new SplashHandler(this);
		downloadHandler = new SplashDownloadHandler(this);
		// 重置上次中断的下载状态
		new StateInitThread(this).start();
		// 检查版本
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("commandid", Global.METHOD_VERSION);
		// The TreeMap keeps the parameters sorted by key when MyUtil.addSigned receives them; the
		// reply goes to VideoCheckCallBack's counterpart VersionCheckCallBack.
		new PostManager().doInBackground(MyUtil.addSigned(params), new VersionCheckCallBack(this));
	}

	/**
	 * 下载安装包，在 DownloadThread 中执行；进度和结果发给 SplashDownloadHandler
	 */
	public void downLoadFile(String httpUrl)
	{
		// The installer always goes to the same cache file name, so each download overwrites the
		// previous one.
		File apkFile = new File(new FileCache(this).getCacheDir(), "DeZhi.apk");
		try
		{
			HttpURLConnection conn = (HttpURLConnection) new URL(httpUrl).openConnection();
			InputStream is = conn.getInputStream();
			totalLength = conn.getContentLength();
			// Message 0 is sent after the content length is read and before the first byte is
			// written.
			downloadHandler.sendEmptyMessage(0);
			FileOutputStream fos = new FileOutputStream(apkFile);
			byte[] buf = new byte[4096];
			int numread;
			while ((numread = is.read(buf)) != -1)
			{
				fos.write(buf, 0, numread);
				downloadedBytes += numread;
				// One message follows every chunk of up to 4096 bytes; a 1 MB file produces at
				// least 1048576 / 4096 = 256 progress messages.
				downloadHandler.sendEmptyMessage(1);
			}
			fos.close();
			is.close();
			// Message 2 is sent only after both streams are closed, so the file is complete when
			// the handler sees it.
			downloadHandler.sendEmptyMessage(2);
		}
		catch (FileNotFoundException e)
		{
			// 441 marks a FileNotFoundException, which covers the cache file failing to open and
			// HttpURLConnection's error for a missing resource; 442 covers every other failure.
			downloadHandler.sendEmptyMessage(441);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			downloadHandler.sendEmptyMessage(442);
		}
	}

	/** 打开安装包 */
	public static void openApkFile(SplashActivity activity, File file)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// NEW_TASK plus a file Uri typed as a package archive lets the system installer open the
		// downloaded file.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		activity.startActivity(intent);
	}

	/**
	 * 保存年级、学段、学科的名称与编码（两个方向），以及下载的网络设置
	 */
	public static void initPreferences(SplashActivity activity)
	{
		savePairs(activity, GRADES, GRADE_CODES);
		savePairs(activity, PERIODS, PERIOD_CODES);
		savePairs(activity, SUBJECTS, SUBJECT_CODES);
		savePairs(activity, PRIMARY_ITEMS, PRIMARY_CODES);
		// 默认：没有wifi时询问是否继续下载
		if (MyUtil.getPreference(activity, "sys_wifi").equals(""))
		{
			MyUtil.savePreference(activity, "sys_wifi", "0");
		}
	}

	private static void savePairs(SplashActivity activity, String[] names, String[] codes)
	{
		for (int i = 0; i < names.length; i++)
		{
			// Both directions share one preference store: for example "初一" maps to "1031" and
			// "1031" maps back to "初一".
			MyUtil.savePreference(activity, names[i], codes[i]);
			MyUtil.savePreference(activity, codes[i], names[i]);
		}
	}

	public static Handler getUpdateHandler(SplashActivity activity)
	{
		return activity.updateHandler;
	}

	public static void setFirstUse(SplashActivity activity, boolean firstUse)
	{
		activity.firstUse = firstUse;
	}

	public static boolean isFirstUse(SplashActivity activity)
	{
		return activity.firstUse;
	}

	public static Dao getDao(SplashActivity activity)
	{
		return activity.dao;
	}

	public static ProgressBarDialog getProgressDialog(SplashActivity activity)
	{
		return activity.progressDialog;
	}

	public static void setProgressDialog(SplashActivity activity, ProgressBarDialog progressDialog)
	{
		activity.progressDialog = progressDialog;
	}

	public static int getTotalLength(SplashActivity activity)
	{
		return activity.totalLength;
	}

	public static int getDownloadedBytes(SplashActivity activity)
	{
		return activity.downloadedBytes;
	}

	public static void setDownloadedBytes(SplashActivity activity, int downloadedBytes)
	{
		activity.downloadedBytes = downloadedBytes;
	}

	public static String getDownloadUrl(SplashActivity activity)
	{
		return activity.downloadUrl;
	}

	public static void setDownloadUrl(SplashActivity activity, String downloadUrl)
	{
		activity.downloadUrl = downloadUrl;
	}
}
