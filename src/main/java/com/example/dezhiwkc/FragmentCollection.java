/*
 * Shows the collection entries stored in the local database as a list of three text fields per
 * row. A tap or a long press becomes a signed play-URL request, and the reply goes to a callback
 * object. The list is reloaded from the Dao each time the view is created, and the adapter rows
 * are added in the same order, so a row position is also an index into collectionList. Private
 * state is reachable from outside only through the static accessors at the end.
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
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.dezhiwkc.db.Dao;
import com.example.dezhiwkc.entity.CollectionInfo;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.TispToastFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import unnamed.CollectionItemClickListener;
import unnamed.CollectionItemLongClickListener;
import unnamed.CollectionM3u8DownloadCallback;
import unnamed.CollectionPlayCallback;
import unnamed.LoginRedirectHandler;
import unnamed.SampleViewHolder;
import unnamed.TextTriple;

/**
 * @explain 我的收藏：点击播放，长按删除或下载
 */
public class FragmentCollection extends Fragment {

	private Context context;
	private Dao dao;
	private SampleAdapter adapter;
	private List<CollectionInfo> collectionList = new ArrayList<CollectionInfo>();
	private CollectionInfo selectedInfo;
	private ProgressDialog progressDialog;
	/** 登录失效时回到登录界面 */
	private Handler handler = new LoginRedirectHandler(this);

	/**
	 * The context and Dao are set here and not through arguments, so the fragment must be created
	 * with this method before use.
	 */
	public static FragmentCollection getInstance(Context c) {
		FragmentCollection fragmentCollection = new FragmentCollection();
		fragmentCollection.context = c;
		fragmentCollection.dao = new Dao(c);
		return fragmentCollection;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.fragment_collection, container, false);
		ListView listView = (ListView) layout.findViewById(R.id.collection_lv);
		adapter = new SampleAdapter(context);
		// Replaces the list with a fresh query on every view creation. The rows built below come
		// from this list, which keeps positions aligned with it.
		collectionList = dao.getCollectionList();
		for (int i = 0; i < collectionList.size(); i++) {
			// The loop uses selectedInfo as its cursor. Afterwards it holds the last entry, or
			// keeps its earlier value when the list is empty.
			selectedInfo = collectionList.get(i);
			// 【学段学科】 课程名 老师
			adapter.add(new TextTriple(this, "【" + MyUtil.getPreference(context, selectedInfo.getGrade())
					+ MyUtil.getPreference(context, selectedInfo.getSubject()) + "】",
					selectedInfo.getClassName(), selectedInfo.getTeacherName()));
		}
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CollectionItemClickListener(this));
		listView.setOnItemLongClickListener(new CollectionItemLongClickListener(this));
		return layout;
	}

	/**
	 * 播放收藏的视频：获取播放地址后打开播放界面
	 */
	private void playVideo(int position) {
		CollectionInfo info = collectionList.get(position);
		// The dialog is cancelable and is stored in the field, where getProgressDialog exposes it.
		progressDialog = ProgressDialog.show(getActivity(), "", "loading...", true, true);
		// The video id and name are written to global state before the request is sent.
		Global.VIDEOID = info.getVideoid();
		Global.VIDEONAME = info.getClassName();
		new PostManager().doInBackground(MyUtil.addSigned(getPlayUrlParams(info)), new CollectionPlayCallback(this));
	}

	/**
	 * 下载收藏的视频：获取下载地址后加入下载
	 */
	private void downloadVideo(int position) {
		CollectionInfo info = collectionList.get(position);
		if (dao.isNotDownloaded(info.getVideoid())) {// 任务列表是否已经存在这个video
			progressDialog = ProgressDialog.show(getActivity(), "", "loading...", true, true);
			new PostManager().doInBackground(MyUtil.addSigned(getPlayUrlParams(info)), new CollectionM3u8DownloadCallback(this, position));
		} else {
			TispToastFactory.getToast(context, "该下载任务已下载完成").show();
		}
	}

	/**
	 * TreeMap keeps the keys in alphabetical order (commandid, mac, phpsessid, typeid, userid,
	 * videoid), and addSigned receives them in that order. typeid comes from
	 * FragmentDownload.getPeriodCode, so period 1021 gives 1.
	 */
	private TreeMap<String, String> getPlayUrlParams(CollectionInfo info) {
		TreeMap<String, String> treeMap = new TreeMap<String, String>();
		treeMap.put("commandid", Global.METHOD_GETPLAYURL);
		treeMap.put("videoid", info.getVideoid());
		treeMap.put("typeid", FragmentDownload.getPeriodCode(info.getCourseperiod()));
		treeMap.put("userid", Global.UserID);
		treeMap.put("phpsessid", Global.PHPSESSID);
		treeMap.put("mac", MyUtil.getMacAddress(getActivity()));
		return treeMap;
	}

	/**
	 * 收藏列表的 adapter，每行三段文字
	 */
	public static class SampleAdapter extends ArrayAdapter<TextTriple> {

		public SampleAdapter(Context context) {
			// The resource id 0 is never used, because getView inflates its own row layout.
			super(context, 0);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			SampleViewHolder holder;
			// A recycled row already carries its holder as its tag, so the three lookups by id
			// happen only once per row view.
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_clollection_item, null);
				holder = new SampleViewHolder(this);
				holder.firstText = (TextView) convertView.findViewById(R.id.tv_1);
				holder.secondText = (TextView) convertView.findViewById(R.id.tv_2);
				holder.thirdText = (TextView) convertView.findViewById(R.id.tv_3);
				convertView.setTag(holder);
			} else {
				holder = (SampleViewHolder) convertView.getTag();
			}
			TextTriple item = getItem(position);
			holder.firstText.setText(item.first);
			holder.secondText.setText(item.second);
			holder.thirdText.setText(item.third);
			return convertView;
		}
	}

	/**
	 * These static entry points let code that holds the fragment reach the private play and
	 * download methods. The position indexes collectionList.
	 */
	public static void playVideo(FragmentCollection f, int position) {
		f.playVideo(position);
	}

	public static void downloadVideo(FragmentCollection f, int position) {
		f.downloadVideo(position);
	}

	public static Dao getDao(FragmentCollection f) {
		return f.dao;
	}

	public static List<CollectionInfo> getCollectionList(FragmentCollection f) {
		return f.collectionList;
	}

	public static void setCollectionList(FragmentCollection f, List<CollectionInfo> list) {
		f.collectionList = list;
	}

	public static SampleAdapter getAdapter(FragmentCollection f) {
		return f.adapter;
	}

	public static CollectionInfo getSelectedInfo(FragmentCollection f) {
		return f.selectedInfo;
	}

	public static void setSelectedInfo(FragmentCollection f, CollectionInfo info) {
		f.selectedInfo = info;
	}

	public static ProgressDialog getProgressDialog(FragmentCollection f) {
		return f.progressDialog;
	}

	public static Handler getHandler(FragmentCollection f) {
		return f.handler;
	}
}
