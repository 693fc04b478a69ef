/*
 * Shows the course list for the selected school period and subject, fetches it from the server,
 * and starts video downloads. The public static search codes hold the current period, subject and
 * knowledge filter for the whole app. onCreateView checks them against per-period subject lists
 * and falls back to the _temp pair when they don't match. It then calls getListData on a first
 * entry, or when MainActivity.canReset is set. Requests go out as signed parameter maps through
 * PostManager with a callback object given this fragment, and the static accessors at the bottom
 * expose its dialog, adapter, handler and other private state to code outside the class.
 */
package com.example.dezhiwkc.left_right;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.example.dezhiwkc.MainActivity;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.db.Dao;
import com.example.dezhiwkc.entity.ClassInfo;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.ImageButtonTool;
import com.example.dezhiwkc.utils.ImageLoader;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import unnamed.ClassItemClickListener;
import unnamed.ClassListAdapter;
import unnamed.ClassListCallback;
import unnamed.ClassListHandler;
import unnamed.DownloadAddressCallback;
import unnamed.ShowMenuListener;
import unnamed.ShowSecondaryMenuListener;

public class FragmentClassList extends Fragment {

	/**
	 * The current period and subject codes are static, so every instance and the other fragments,
	 * such as FragmentPeriod and FragmentTree, read the same selection; onCreateView treats an
	 * empty subject as the first entry.
	 */
	public static String PERIOD_XUEDUAN_SEARCH="1021";// 中学
	public static String PERIOD_XUEKE_SEARCH="1005";// 化学
	/**
	 * Knowledge-point filter sent as the knowledge parameter; FragmentPeriod.navigateToClassList
	 * resets it to empty on every switch to the list.
	 */
	public static String KNOWLEDGE_SEARCH = "";
	
	/**
	 * Fallback pair copied back into the search codes when onCreateView finds the current subject
	 * invalid for the current period.
	 */
	public static String PERIOD_XUEDUAN_SEARCH_temp = "";
	public static String PERIOD_XUEKE_SEARCH_temp = "";

	/**
	 * Static course list, shared by every instance and kept when a new fragment is created.
	 */
	public static List<ClassInfo> data_list = new ArrayList<ClassInfo>();

	private Context context;
	private LayoutInflater inflater;

	/** 头部区按钮 */
	private ImageButton primaryButton;
	/** 关闭按钮 切换学段学科 */
	private ImageButton switchButton;
	/** 标识当前选择的课程学段学科的文本 */
	private TextView periodText;
	/** 列表控件 */
	private ListView classListView;
	/** 列表的adapter */
	private ClassListAdapter adapter;
	/** 加载过程对话框 */
	private ProgressDialog progressDialog;
	/** 图片缓存加载器 */
	private ImageLoader	imageLoader;
	/**
	 * Valid subject codes per period, filled by initSubjectLists and checked by isSubjectValid.
	 */
	private List<String> primaryCodes=new ArrayList<String>();
	private List<String> middleSubjectCodes=new ArrayList<String>();
	private List<String> highSubjectCodes=new ArrayList<String>();

	private Dao dao;
	/** 
	 * handler  获取网络请求结果并更新ui
	 * */
	private Handler handler = new ClassListHandler(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		initSubjectLists();
		if (PERIOD_XUEKE_SEARCH.equals("")){// 第一次进入
			// First entry: request period 1022, subject 1001 with an empty knowledge filter, then
			// store those codes so periodText, getPeriodCode and the other fragments see them.
			getListData("1022","1001","");// 高中 语文
			PERIOD_XUEDUAN_SEARCH="1022";
			PERIOD_XUEKE_SEARCH="1001";
		}else if(isSubjectValid()){
			// A valid selection is only requested again when MainActivity.canReset is true;
			// otherwise no request is made here.
			if (MainActivity.canReset) {
				getListData(PERIOD_XUEDUAN_SEARCH,PERIOD_XUEKE_SEARCH,KNOWLEDGE_SEARCH);
			}
		}else{// 学科名称不合法
			// Example: period 1021 with subject 1006 is not in middleSubjectCodes, so both codes
			// are replaced by the _temp pair before the request and the label below.
			PERIOD_XUEDUAN_SEARCH = PERIOD_XUEDUAN_SEARCH_temp;
			PERIOD_XUEKE_SEARCH = PERIOD_XUEKE_SEARCH_temp;
			if (MainActivity.canReset) {
				getListData(PERIOD_XUEDUAN_SEARCH,PERIOD_XUEKE_SEARCH,KNOWLEDGE_SEARCH);
			}
			P.systemOut("不符合条件:"+PERIOD_XUEDUAN_SEARCH+"-"+PERIOD_XUEKE_SEARCH+"-"+KNOWLEDGE_SEARCH);
		}
		// Uses the context field from getInstance rather than the inflater parameter; this field
		// is what getInflater returns.
		this.inflater = LayoutInflater.from(context);// 获取LayoutInflater
		View layout = inflater.inflate(R.layout.classlist, container, false);
		// 头部区显示菜单的按钮（左上角）
		primaryButton = (ImageButton) layout.findViewById(R.id.classlist_btn1);
		ImageButtonTool.setButtonStateChangeListener(primaryButton);
		primaryButton.setOnClickListener(new ShowMenuListener(this));
		// 关闭按钮 右上
		switchButton = (ImageButton) layout.findViewById(R.id.classlist_btn3);
		ImageButtonTool.setButtonStateChangeListener(switchButton);
		switchButton.setOnClickListener(new ShowSecondaryMenuListener(this));
		// 设置当前学段学科的文本内容
		periodText = (TextView) layout.findViewById(R.id.classlist_period);
		// The label is built by looking up MyUtil.getPreference with each code and joining the two
		// results with two spaces, so it reflects the codes as corrected above.
		periodText.setText(MyUtil.getPreference(context,PERIOD_XUEDUAN_SEARCH)+"  "+MyUtil.getPreference(context,PERIOD_XUEKE_SEARCH));

		imageLoader = new ImageLoader(context);

		classListView = (ListView) layout.findViewById(R.classlist.lv_classlist);
		// The adapter reads the static data_list; results arrive later through the handler.
		adapter=new ClassListAdapter(this);
		classListView.setAdapter(adapter);
		classListView.setOnItemClickListener(new ClassItemClickListener(this));
		return layout;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the 777/77 request and result pair calls MainActivity.ToMember; every result is
		// still passed on to the superclass.
		if (requestCode==777&&resultCode==77) {
			((MainActivity)getActivity()).ToMember();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 请求服务器，刷新列表的按钮事件
	 * @param period 学段
	 * @param subject 学科
	 */
	public void getListData(String period, String subject,String knowledge){
		// Cancelable indeterminate dialog stored in progressDialog, which getProgressDialog and
		// setProgressDialog expose; each call replaces the field.
		progressDialog=ProgressDialog.show(context, "", "loading...", true, true);
		// Parameters go into a TreeMap, which iterates keys in sorted order, before
		// MyUtil.addSigned; userid and phpsessid come from Global and mac from the device.
		TreeMap<String, String> treeMap = new TreeMap<String, String>();
		treeMap.put("commandid", Global.METHOD_COURSE);
		treeMap.put("period", period);
		treeMap.put("subject", subject);
		treeMap.put("knowledge", knowledge);
		treeMap.put("userid", Global.UserID);
		treeMap.put("phpsessid", Global.PHPSESSID);
		treeMap.put("mac", MyUtil.getMacAddress(context));
		// The result goes to a ClassListCallback built with this fragment and is not returned from
		// here.
		new PostManager().doInBackground(MyUtil.addSigned(treeMap),new ClassListCallback(this));
	}

	/**
	 * 下载按钮 事件事件
	 * @param info 课程的信息
	 */
	public void DownLoadVieo(ClassInfo info){
		// Only videos the dao reports as not downloaded start a request; others just show a toast.
		// dao is set only by getInstance.
		if (dao.isNotDownloaded(info.getVideoid())) {// 任务列表是否已经存在这个video
			progressDialog=ProgressDialog.show(getActivity(), "", "loading...", true, true);
			TreeMap<String, String> treeMap = new TreeMap<String, String>();
			treeMap.put("commandid", Global.METHOD_GETPLAYURL);
			treeMap.put("videoid", info.getVideoid());
			// typeid follows the current PERIOD_XUEDUAN_SEARCH through getPeriodCode, e.g. 1022
			// gives "2".
			treeMap.put("typeid", getPeriodCode());
			treeMap.put("userid", Global.UserID);
			treeMap.put("phpsessid", Global.PHPSESSID);
			treeMap.put("mac", MyUtil.getMacAddress(getActivity()));
			// The DownloadAddressCallback receives both this fragment and the ClassInfo being
			// downloaded.
			new PostManager().doInBackground(MyUtil.addSigned(treeMap),new DownloadAddressCallback(this, info));
		}else{
			TispToastFactory.getToast(context, "该下载任务已下载完成").show();
		}

	}

	/**
	 * 根据PERIOD_XUEDUAN_SEARCH获取服务器需要的课程学段编码类型
	 * @return 服务器需要的课程学段编码类型
	 */
	private String getPeriodCode() {
		// Example: 1021 gives "1". Any period other than 1020, 1021 or 1022 yields the empty
		// string, which is then sent as typeid.
		String result="";
		if (PERIOD_XUEDUAN_SEARCH.equals("1020")){//小学
			result="xiaoxue";
		} else if (PERIOD_XUEDUAN_SEARCH.equals("1021")){//中学
			result="1";
		} else if(PERIOD_XUEDUAN_SEARCH.equals("1022")){//高中
			result="2";
		}
		return result;
	}

	/**
	 * 初始化小学、中学、高中对应的学科的有效性
	 */
	private void initSubjectLists() {
		// The lists are never cleared, so each onCreateView appends another copy of every code;
		// contains() in isSubjectValid gives the same answer either way.
		primaryCodes.add("14925");
		primaryCodes.add("14924");
		primaryCodes.add("14923");
		primaryCodes.add("14922");

		middleSubjectCodes.add("1001");//语文
		middleSubjectCodes.add("1002");//数学
		middleSubjectCodes.add("1003");//英语
		middleSubjectCodes.add("1004");//物理
		middleSubjectCodes.add("1005");//化学

		highSubjectCodes.add("1001");//语文
		highSubjectCodes.add("1002");//数学
		highSubjectCodes.add("1003");//英语
		highSubjectCodes.add("1004");//物理
		highSubjectCodes.add("1005");//化学
		highSubjectCodes.add("1006");//生物
		highSubjectCodes.add("1007");//地理
		highSubjectCodes.add("1008");//历史
		highSubjectCodes.add("1009");//政治
	}

	/**
	 * 检查当前选择的学科是否有效
	 * @return 是否有效
	 */
	private boolean isSubjectValid() {
		// An unknown period leaves result false, so onCreateView takes the fallback branch; e.g.
		// 1022 with 1009 is valid, while 1021 with 1009 is not.
		boolean result=false;
		if(PERIOD_XUEDUAN_SEARCH.equals("1020")){//小学
			result=primaryCodes.contains(PERIOD_XUEKE_SEARCH);
		}else if(PERIOD_XUEDUAN_SEARCH.equals("1021")){//中学
			result=middleSubjectCodes.contains(PERIOD_XUEKE_SEARCH);
		}else if(PERIOD_XUEDUAN_SEARCH.equals("1022")){//高中
			result=highSubjectCodes.contains(PERIOD_XUEKE_SEARCH);
		}
		return result;
	}

	/**
	 * Static accessors over one instance's private state; each only returns or sets the field, or
	 * calls the method, of the given fragment.
	 */
	public static ClassListAdapter getAdapter(FragmentClassList fragmentClassList) {
		return fragmentClassList.adapter;
	}

	public static FragmentClassList getInstance(Context c) {
		// The only place context and dao are assigned; a fragment created any other way has both
		// null.
		FragmentClassList fragmentClassList=new FragmentClassList();
		fragmentClassList.context=c;
		fragmentClassList.dao = new Dao(c);
		return fragmentClassList;
	}

	public static Dao getDao(FragmentClassList fragmentClassList) {
		return fragmentClassList.dao;
	}

	public static Handler getHandler(FragmentClassList fragmentClassList) {
		return fragmentClassList.handler;
	}

	public static ProgressDialog getProgressDialog(FragmentClassList fragmentClassList) {
		return fragmentClassList.progressDialog;
	}

	public static String getPeriodCodeOf(FragmentClassList fragmentClassList) {
		return fragmentClassList.getPeriodCode();
	}

	public static ImageLoader getImageLoader(FragmentClassList fragmentClassList) {
		return fragmentClassList.imageLoader;
	}

	public static void setProgressDialog(FragmentClassList fragmentClassList,
			ProgressDialog progressDialog) {
		fragmentClassList.progressDialog = progressDialog;
	}

	public static LayoutInflater getInflater(FragmentClassList fragmentClassList) {
		return fragmentClassList.inflater;
	}

	public static Context getListContext(FragmentClassList fragmentClassList) {
		return fragmentClassList.context;
	}
}
