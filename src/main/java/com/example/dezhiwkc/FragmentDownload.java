/*
 * Shows two lists of download records from the Dao, one in progress and one finished, behind two
 * tabs. Two broadcast receivers, registered while the view exists, keep the lists in step with the
 * downloader. Row taps go to listener objects. Resuming a download sends a signed play-URL request
 * whose reply goes to ResumeDownloadCallback. Selection, collapse state and the ids waiting on a
 * pause are plain fields, exposed through the static accessors.
 */
package com.example.dezhiwkc;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.dezhiwkc.db.Dao;
import com.example.dezhiwkc.downloader.VideoDownLoader;
import com.example.dezhiwkc.entity.DownloadInfo;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.FileCache;
import com.example.dezhiwkc.utils.MyUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import unnamed.DoingItemClickListener;
import unnamed.DoingTabClickListener;
import unnamed.DoneItemClickListener;
import unnamed.DoneTabClickListener;
import unnamed.DownloadListAdapter;
import unnamed.DownloadedListAdapter;
import unnamed.DownloadMessageHandler;
import unnamed.DownloadRefreshReceiver;
import unnamed.DownloadRemoveReceiver;
import unnamed.ResumeDownloadCallback;

/**
 * @explain 我的下载：正在下载和已下载两个标签页
 */
public class FragmentDownload extends Fragment {

	private Context context;
	private LayoutInflater inflater;
	private Dao dao;
	/** 删除后刷新列表，登录失效时回到登录界面 */
	private Handler handler = new DownloadMessageHandler(this);
	/** 继续下载时获取地址的对话框 */
	private ProgressDialog progressDialog;

	/** 标签页 */
	private TextView doingCount;
	private TextView doneCount;
	private ListView doingList;
	private ListView doneList;

	/**
	 * Replaced as a whole by onCreateView and by the setters, and never changed in place within
	 * this class.
	 */
	private List<DownloadInfo> doingInfos = new ArrayList<DownloadInfo>();
	private List<DownloadInfo> doneInfos = new ArrayList<DownloadInfo>();
	private DownloadListAdapter doingAdapter;
	private DownloadedListAdapter doneAdapter;
	/** 展开的行，-1 为没有 */
	private int doingSelection = -1;
	/**
	 * Paired with doingSelection, as doneCollapsed is with doneSelection. Both pairs start at -1
	 * and false.
	 */
	private boolean doingCollapsed;
	private int doneSelection = -1;
	private boolean doneCollapsed;
	/** 已点暂停、等待暂停生效的视频id */
	private List<String> waitingIds = new ArrayList<String>();

	private DownloadRefreshReceiver refreshReceiver;
	private DownloadRemoveReceiver removeReceiver;

	/**
	 * The context and Dao are set only here, so the fragment must come from this method for
	 * onCreateView to work.
	 */
	public static FragmentDownload getInstance(Context c) {
		FragmentDownload fragmentDownload = new FragmentDownload();
		fragmentDownload.context = c;
		fragmentDownload.dao = new Dao(c);
		return fragmentDownload;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Built from the stored context, not from the inflater passed in; getInflater hands this
		// one out.
		this.inflater = LayoutInflater.from(context);
		View layout = inflater.inflate(R.layout.fragment_download, container, false);
		doingCount = (TextView) layout.findViewById(R.id.download_a_tv);
		doneCount = (TextView) layout.findViewById(R.id.download_b_tv);
		doingList = (ListView) layout.findViewById(R.id.download_a_lv);
		doneList = (ListView) layout.findViewById(R.id.download_b_lv);
		layout.findViewById(R.id.download_a).setOnClickListener(new DoingTabClickListener(this));
		layout.findViewById(R.id.download_b).setOnClickListener(new DoneTabClickListener(this));

		// Both lists are queried again on each view creation, before the adapters are built.
		doingInfos = dao.getDoinginfo();
		doneInfos = dao.getDoneInfos();
		doingAdapter = new DownloadListAdapter(this);
		doneAdapter = new DownloadedListAdapter(this);
		doingList.setAdapter(doingAdapter);
		doneList.setAdapter(doneAdapter);
		doingList.setOnItemClickListener(new DoingItemClickListener(this));
		doneList.setOnItemClickListener(new DoneItemClickListener(this));

		// 下载器通过广播通知刷新
		refreshReceiver = new DownloadRefreshReceiver(this);
		removeReceiver = new DownloadRemoveReceiver(this);
		// Registered here and unregistered in onDestroyView. New receivers are made on every view
		// creation, so each registration has exactly one matching unregister.
		context.registerReceiver(refreshReceiver, new IntentFilter(VideoDownLoader.ACTION_REFRESH));
		context.registerReceiver(removeReceiver, new IntentFilter(VideoDownLoader.ACTION_WAIT));
		return layout;
	}

	@Override
	public void onDestroyView() {
		// unregisterReceiver throws IllegalArgumentException for a receiver that was never
		// registered, so this relies on onCreateView having run. Unregistering before super keeps
		// the receivers from outliving this view.
		context.unregisterReceiver(refreshReceiver);
		context.unregisterReceiver(removeReceiver);
		super.onDestroyView();
	}

	/**
	 * 继续下载：重新获取下载地址后从保存的片段继续
	 */
	private void resumeDownload(View v, int position, DownloadInfo info, String videoId) {
		// The dialog is cancelable and kept in the field. The request carries the same six keys as
		// the collection screen's play request, with typeid taken from getPeriodCode of the stored
		// period.
		progressDialog = ProgressDialog.show(getActivity(), "", "loading...", true, true);
		TreeMap<String, String> treeMap = new TreeMap<String, String>();
		treeMap.put("commandid", Global.METHOD_GETPLAYURL);
		treeMap.put("videoid", videoId);
		treeMap.put("typeid", getPeriodCode(info.getCourseperiod()));
		treeMap.put("userid", Global.UserID);
		treeMap.put("phpsessid", Global.PHPSESSID);
		treeMap.put("mac", MyUtil.getMacAddress(getActivity()));
		new PostManager().doInBackground(MyUtil.addSigned(treeMap), new ResumeDownloadCallback(this, info, videoId));
	}

	/**
	 * 服务器需要的课程学段编码类型，同 FragmentClassList
	 */
	public static String getPeriodCode(String period) {
		// Maps period codes to the server's type id: 1020 gives xiaoxue, 1021 gives 1, 1022 gives
		// 2, and any other code gives an empty string. A null period throws NullPointerException
		// because equals is called on it.
		String result = "";
		if (period.equals("1020")) {// 小学
			result = "xiaoxue";
		} else if (period.equals("1021")) {// 中学
			result = "1";
		} else if (period.equals("1022")) {// 高中
			result = "2";
		}
		return result;
	}

	/**
	 * 删除视频的下载目录（与下载时的路径相同：缓存目录/视频ID）
	 */
	private void deleteCacheFiles(String videoId) {
		// The path is the cache dir plus a slash plus the id, so id v1 gives <cacheDir>/v1, which
		// is passed to MyUtil.deleteDirectory.
		MyUtil.deleteDirectory(new File(new FileCache(context).getCacheDir() + "/" + videoId));
	}

	/**
	 * Static bridges to the private resume and delete methods, followed by accessors for the
	 * fragment's view and list state.
	 */
	public static void resumeDownload(FragmentDownload f, View v, int position, DownloadInfo info, String videoId) {
		f.resumeDownload(v, position, info, videoId);
	}

	public static void deleteCacheFiles(FragmentDownload f, String videoId) {
		f.deleteCacheFiles(videoId);
	}

	public static Dao getDao(FragmentDownload f) {
		return f.dao;
	}

	public static Handler getHandler(FragmentDownload f) {
		return f.handler;
	}

	public static ProgressDialog getProgressDialog(FragmentDownload f) {
		return f.progressDialog;
	}

	public static LayoutInflater getInflater(FragmentDownload f) {
		return f.inflater;
	}

	public static List<DownloadInfo> getDoingInfos(FragmentDownload f) {
		return f.doingInfos;
	}

	public static void setDoingInfos(FragmentDownload f, List<DownloadInfo> infos) {
		f.doingInfos = infos;
	}

	public static List<DownloadInfo> getDoneInfos(FragmentDownload f) {
		return f.doneInfos;
	}

	public static void setDoneInfos(FragmentDownload f, List<DownloadInfo> infos) {
		f.doneInfos = infos;
	}

	public static DownloadListAdapter getDoingAdapter(FragmentDownload f) {
		return f.doingAdapter;
	}

	public static DownloadedListAdapter getDoneAdapter(FragmentDownload f) {
		return f.doneAdapter;
	}

	public static int getDoingSelection(FragmentDownload f) {
		return f.doingSelection;
	}

	/**
	 * Stores a row position, or -1 when no row is expanded.
	 */
	public static void setDoingSelection(FragmentDownload f, int selection) {
		f.doingSelection = selection;
	}

	public static boolean isDoingCollapsed(FragmentDownload f) {
		return f.doingCollapsed;
	}

	public static void setDoingCollapsed(FragmentDownload f, boolean collapsed) {
		f.doingCollapsed = collapsed;
	}

	public static int getDoneSelection(FragmentDownload f) {
		return f.doneSelection;
	}

	public static void setDoneSelection(FragmentDownload f, int selection) {
		f.doneSelection = selection;
	}

	public static boolean isDoneCollapsed(FragmentDownload f) {
		return f.doneCollapsed;
	}

	public static void setDoneCollapsed(FragmentDownload f, boolean collapsed) {
		f.doneCollapsed = collapsed;
	}

	/**
	 * Returns the live list, so callers add and remove ids on the fragment's own copy.
	 */
	public static List<String> getWaitingIds(FragmentDownload f) {
		return f.waitingIds;
	}

	public static TextView getDoingCount(FragmentDownload f) {
		return f.doingCount;
	}

	public static TextView getDoneCount(FragmentDownload f) {
		return f.doneCount;
	}

	public static ListView getDoingList(FragmentDownload f) {
		return f.doingList;
	}

	public static ListView getDoneList(FragmentDownload f) {
		return f.doneList;
	}
}
