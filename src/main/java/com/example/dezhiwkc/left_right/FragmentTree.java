/*
 * Builds the left-hand knowledge-point pane for the period and subject held in FragmentClassList's
 * static search codes. onCreateView creates a RelativeLayout in code. For period 1020 the layout
 * holds a centered fixed message; otherwise getKnowledge sends a signed request through
 * PostManager with a KnowledgeCallBack built with this fragment. The static lists are shared by
 * every instance, and treeListView is set only through setTreeListView, so it stays null until
 * then.
 */
package com.example.dezhiwkc.left_right;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.dezhiwkc.R;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.entity.KnowledgeInfo;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.MyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import unnamed.KnowledgeCallBack;
import unnamed.TreeHandler;

public class FragmentTree extends Fragment {

	public static List<KnowledgeInfo> data_list_knowledge = new ArrayList<KnowledgeInfo>();

	public static List<Node> mTree_list_data = new ArrayList<Node>();

	private Context context;
	private TreeListView treeListView;
	/** 进度条 */
	private ProgressDialog progressDialog;
	/** 根布局 */
	private RelativeLayout rootLayout; 

	/** 
	 * handler  获取网络请求结果并更新ui
	 * */
	
	private Handler handler = new TreeHandler(this);
	
	@Override
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Uses the context from getInstance; setBackground requires API 16, matching the TargetApi
		// annotation.
		rootLayout=new RelativeLayout(context);
		ViewGroup.LayoutParams rootLayoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		rootLayout.setLayoutParams(rootLayoutParams);
		rootLayout.setBackground(getResources().getDrawable(R.drawable.left_slidingmenu_bj));
		//对于小学没有知识点
		if (FragmentClassList.PERIOD_XUEDUAN_SEARCH.equals("1020")) {
			TextView textView=new TextView(context);
			textView.setTextSize(21.0f);
			textView.setText("小学课程没有知识点");
			ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
			textView.setLayoutParams(layoutParams);
			textView.setGravity(Gravity.CENTER);
			rootLayout.removeAllViews();
			// The message is the only child, and no knowledge request is made for period 1020.
			rootLayout.addView(textView);
		} else {
			// 第一次进入
			if (FragmentClassList.PERIOD_XUEKE_SEARCH.equals("")){
				// An empty subject falls back to period 1022 and subject 1001, but unlike
				// FragmentClassList this leaves the static codes unchanged.
				getKnowledge("1022","1001");// 高中 语文
			} else {
				getKnowledge(FragmentClassList.PERIOD_XUEDUAN_SEARCH, FragmentClassList.PERIOD_XUEKE_SEARCH);
			}
		}
		return rootLayout;
	}

	/**
	 * 请求服务获取知识点
	 * @param period 学段
	 * @param subject 学科
	 */
	public void getKnowledge(String period, String subject){
		// Same request shape as FragmentClassList.getListData without the knowledge key; the
		// cancelable dialog replaces any earlier one in progressDialog.
		progressDialog=ProgressDialog.show(context, "", "loading...", true, true);
		TreeMap<String, String> treeMap = new TreeMap<String, String>();
		treeMap.put("commandid", Global.METHOD_KNOWLEDGE);
		treeMap.put("period", period);
		treeMap.put("subject", subject);
		treeMap.put("userid", Global.UserID);
		treeMap.put("phpsessid", Global.PHPSESSID);
		treeMap.put("mac", MyUtil.getMacAddress(context));
		new PostManager().doInBackground(MyUtil.addSigned(treeMap),new KnowledgeCallBack(this));
	}

	/**
	 * Static accessors expose the private fields of the given instance to code outside the class.
	 */
	public static ProgressDialog getProgressDialog(FragmentTree fragmentTree) {
		return fragmentTree.progressDialog;
	}

	public static Handler getHandler(FragmentTree fragmentTree) {
		return fragmentTree.handler;
	}

	public static TreeListView getTreeListView(FragmentTree fragmentTree) {
		return fragmentTree.treeListView;
	}

	public static void setTreeListView(FragmentTree fragmentTree,
			TreeListView treeListView) {
		fragmentTree.treeListView = treeListView;
	}

	public static Context getTreeContext(FragmentTree fragmentTree) {
		return fragmentTree.context;
	}

	public static FragmentTree getInstance(Context context) {
		// The only place context is set; onCreateView and getKnowledge both depend on it.
		FragmentTree fragmentTree=new FragmentTree();
		fragmentTree.context=context;
		return fragmentTree;
	}

	public static RelativeLayout getRootLayout(FragmentTree fragmentTree) {
		return fragmentTree.rootLayout;
	}
}
