/*
 * Lets the user pick a school period from three tabs and then a subject within that period. Period
 * 1022 uses a grid, 1021 a grid and 1020 a list, each backed by a nested adapter. onCreateView
 * fills the labels and binds the tabs, then builds all three views and puts the one matching
 * FragmentClassList.PERIOD_XUEDUAN_SEARCH into the container, highlighting its tab and the current
 * subject's row. The adapters read gzSelected, czSelected and xxSelected when drawing, so changing
 * one needs notifyDataSetChanged to show. Static accessors expose private state to the listener
 * objects; navigateToClassList replaces both panes with a new class list and knowledge tree.
 */
package com.example.dezhiwkc.left_right;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.dezhiwkc.MainActivity;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.utils.MyUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.HighSchoolTabClickListener;
import unnamed.PeriodLoginRedirectHandler;
import unnamed.MiddleSchoolClickListener;
import unnamed.PeriodItemClickListener;
import unnamed.PrimarySubjectItemClickListener;
import unnamed.PrimarySchoolClickListener;
import unnamed.SubjectItemClickListener;

public class FragmentPeriod extends Fragment {
	/**
	 * Row labels per period; a list position is the index stored in the matching *Selected field.
	 */
	List<String> gzItems=new ArrayList<String>();
	List<String> czItems=new ArrayList<String>();
	List<String> xxItems=new ArrayList<String>();
	/**
	 * Index of the highlighted row in each list, 0 until updateSelection sets it; a value outside
	 * the list, such as -1, highlights nothing.
	 */
	int gzSelected;
	int czSelected;
	int xxSelected;
	
	private FrameLayout container;
	/**
	 * Package-private and set from getActivity in onCreateView; the adapters inflate their rows
	 * with it.
	 */
	LayoutInflater inflater;
	/** 根据要求制作的适配器 */
	private Adapter_GZ adapterGz;
	private Adapter_CZ adapterCz;
	private Adapter_XX adapterXx; 
	private GridView gridGz;
	private GridView gridCz;
	private ListView listXx;
	private TextView gaozhongTab;
	private TextView chuzhongTab;
	private TextView xiaoxueTab;
	/**
	 * Id of the tab currently highlighted; highlightTab compares against it to find the tab to
	 * reset.
	 */
	private int selectedTabId;
	private View viewGz;
	private View viewCz;
	private View viewXx;
	private Context context;
	private Handler handler = new PeriodLoginRedirectHandler(this);
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The field, not the parameter, is what initViews and the adapters use.
		this.inflater=LayoutInflater.from(getActivity());
		View layout = inflater.inflate(R.layout.period, container, false);
		this.container=(FrameLayout) layout.findViewById(R.id.period_container);
		// Order matters: initItems fills the lists the adapters count, and bindTabs sets the tab
		// fields that initViews reads.
		initItems();
		bindTabs(layout);
		initViews();
		return layout;
	}

	/**
	 * 初始化changeView对应的视图
	 */
	private void initViews() {
		// Each panel is inflated without a parent so it can later be added to container.
		viewGz=inflater.inflate(R.layout.period_gz,null);
		gridGz=(GridView) viewGz.findViewById(R.fragmentperiod_gaozhong.gv_gz);
		adapterGz=new Adapter_GZ(this);
		gridGz.setAdapter(adapterGz);
		gridGz.setOnItemClickListener(new PeriodItemClickListener(this));
	
		viewCz=inflater.inflate(R.layout.period_cz,null);
		gridCz=(GridView) viewCz.findViewById(R.fragmentperiod_chuzhong.gv_cz);
		adapterCz=new Adapter_CZ(this);
		gridCz.setAdapter(adapterCz);
		gridCz.setOnItemClickListener(new SubjectItemClickListener(this));
		
		viewXx=inflater.inflate(R.layout.period_xx,null);
		listXx=(ListView) viewXx.findViewById(R.fragmentperiod_xiaoxue.lv_xx);
		adapterXx=new Adapter_XX(this);
		listXx.setAdapter(adapterXx);
		listXx.setOnItemClickListener(new PrimarySubjectItemClickListener(this));
		
		// Clearing first keeps a second panel from stacking on the first; if the period is none of
		// the three codes, container stays empty and no tab is highlighted.
		container.removeAllViews();
		// Period 1020 selects xiaoxueTab (tab3) and viewXx, and 1022 selects gaozhongTab (tab1)
		// and viewGz, as the tab bindings and their listeners do.
		if(FragmentClassList.PERIOD_XUEDUAN_SEARCH.equals("1020")){
			// selectedTabId is set before highlightTab, so id equals it and the previous-tab reset
			// is skipped; otherwise highlightTab would look up the old id, which starts at 0.
			selectedTabId=xiaoxueTab.getId();
			highlightTab(xiaoxueTab.getId());
			container.addView(viewXx);
		}else if(FragmentClassList.PERIOD_XUEDUAN_SEARCH.equals("1021")){
			selectedTabId=chuzhongTab.getId();
			highlightTab(chuzhongTab.getId());
			container.addView(viewCz);
		}else if(FragmentClassList.PERIOD_XUEDUAN_SEARCH.equals("1022")){
			selectedTabId=gaozhongTab.getId();
			highlightTab(gaozhongTab.getId());
			container.addView(viewGz);
		}
		//FragmentClassList.PERIOD_XUEKE_SEARCH标识选中了哪个学科
		switch (Integer.parseInt(FragmentClassList.PERIOD_XUEKE_SEARCH)) {
		case 1001:
			updateSelection(0);
			break;
		case 1002:
			updateSelection(1);
			break;
		case 1003:
			updateSelection(2);
			break;
		case 1004:
			updateSelection(3);
			break;
		case 1005:
			updateSelection(4);
			break;
		case 1006:
			updateSelection(5);
			break;
		case 1007:
			updateSelection(6);
			break;
		case 1008:
			updateSelection(7);
			break;
		case 1009:
			updateSelection(8);
			break;
		// Other codes are found by looking up the code's stored name with MyUtil.getPreference and
		// finding it in xxItems; a name not in the list gives indexOf -1, so no row is
		// highlighted.
		default:
			// 小学的课程按名称找
			updateSelection(xxItems.indexOf(MyUtil.getPreference(context, FragmentClassList.PERIOD_XUEKE_SEARCH)));
			break;
		}
	}
	
	/**
	 * 改变选择的学科
	 * @param i
	 */
	private void updateSelection(int i) {
		// The index goes to whichever period is current. An index past the list, such as 6 in the
		// five-row czItems, matches no row. notifyDataSetChanged makes that adapter redraw with
		// the new index.
		if(FragmentClassList.PERIOD_XUEDUAN_SEARCH.equals("1021")){
			// 中学被选中了
			czSelected = i;
			adapterCz.notifyDataSetChanged();
		}else if(FragmentClassList.PERIOD_XUEDUAN_SEARCH.equals("1022")){
			// 高中被选中了
			gzSelected = i;//设置高中
			adapterGz.notifyDataSetChanged();
		}else if(FragmentClassList.PERIOD_XUEDUAN_SEARCH.equals("1020")){
			// 小学被选中了
			xxSelected = i;
			adapterXx.notifyDataSetChanged();
		}
	}

	/**
	 * 绑定学段选择的textview
	 * @param layout fragmentPeriod布局
	 */
	private void bindTabs(View layout) {
		gaozhongTab = (TextView) layout.findViewById(R.id.tab1);
		// Each tab gets its own listener object built with this fragment.
		gaozhongTab.setOnClickListener(new HighSchoolTabClickListener(this));
		chuzhongTab = (TextView) layout.findViewById(R.id.tab2);
		chuzhongTab.setOnClickListener(new MiddleSchoolClickListener(this));
		xiaoxueTab = (TextView) layout.findViewById(R.id.tab3);
		xiaoxueTab.setOnClickListener(new PrimarySchoolClickListener(this));
	}


	/**
	 * 初始化切换视图上的子项文本
	 */
	private void initItems() {
		// Clearing first keeps the labels from repeating when onCreateView runs again on the same
		// instance.
		gzItems.clear();
		czItems.clear();
		xxItems.clear();
		gzItems.add("语文");
		gzItems.add("数学");
		gzItems.add("英语");
		gzItems.add("物理");
		gzItems.add("化学");
		gzItems.add("生物");
		gzItems.add("地理");
		gzItems.add("历史");
		gzItems.add("政治");

		czItems.add("语文");
		czItems.add("数学");
		czItems.add("英语");
		czItems.add("物理");
		czItems.add("化学");

		// initViews' default case matches these labels by full text, so they must equal the stored
		// preference names exactly.
		xxItems.add("数学  思维训练");
		xxItems.add("英语  听说读写综合训练");
		xxItems.add("语文  趣味读与写");
		xxItems.add("语文  国学小课堂");
	}
	
	/**
	 * 小学 中学 高中 标签被点击的事件
	 * @param id 标签控件的id
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint({ "ResourceAsColor", "NewApi" })
	private void highlightTab(int id) {
		//被选中的变成 选中的颜色
		
		if (id==gaozhongTab.getId()) {
			// The selected tab gets white text on red; the 1020 tab uses the red drawable instead
			// of a plain color.
			gaozhongTab.setTextColor(android.graphics.Color.WHITE);
			gaozhongTab.setBackgroundColor(Color.RED);
		}else if(id==chuzhongTab.getId()){
			chuzhongTab.setTextColor(android.graphics.Color.WHITE);
			chuzhongTab.setBackgroundColor(Color.RED);
		}else if(id==xiaoxueTab.getId()){
			xiaoxueTab.setTextColor(android.graphics.Color.WHITE);
			xiaoxueTab.setBackground(getResources().getDrawable(R.drawable.red));
		}
		
		//调整上一个选择的颜色
		if(id!=selectedTabId){
			// The previous tab is found by the stored id through the activity's view tree. It goes
			// back to gray text, with the background drawable for the 1020 tab and white for the
			// others.
			TextView previousTab=(TextView) getActivity().findViewById(selectedTabId);
			previousTab.setTextColor(android.graphics.Color.GRAY);
			if (xiaoxueTab.getId()==selectedTabId) {
				previousTab.setBackground(getResources().getDrawable(R.drawable.background));
			}else {
				previousTab.setBackgroundColor(Color.WHITE);
			}
		}
	}
	
	/**
	 * 转到课程列表
	 */
	private void navigateToClassList() {
		// The new list fragment's onCreateView calls getListData only when this flag is true.
		MainActivity.canReset = true;// 默认加载一次列表
		// 每次转到课程列表，清空「知识点」的选择
		FragmentClassList.KNOWLEDGE_SEARCH = "";

		// Fresh instances are created for both panes, so their views rebuild from the static
		// search codes; switchContent gets 1 for the list and 2 for the tree.
		FragmentClassList fCL = FragmentClassList.getInstance(getActivity());
		if (fCL != null) {
			((MainActivity) getActivity()).switchContent(fCL, 1);
		}
		//同时转换左边的视图
		FragmentTree tree = FragmentTree
				.getInstance(getActivity());
		// This checks fCL rather than tree; getInstance never returns null, so both switches always
		// run.
		if (fCL != null) {
			((MainActivity) getActivity()).switchContent(tree,
					2);
		}
	}

	/**
	 * The only place context is set; initViews' default case needs it for MyUtil.getPreference.
	 */
	public static FragmentPeriod getInstance(Context c) {
		FragmentPeriod fragment=new FragmentPeriod();
		fragment.context=c;
		return fragment;
	}

	/**
	 * Static accessors expose private fields and methods to code outside the class; each acts only
	 * on the given instance.
	 */
	public static void setSelectedTabId(FragmentPeriod fragmentPeriod,
			int selectedTabId) {
		fragmentPeriod.selectedTabId = selectedTabId;
	}

	public static void highlightTabOf(FragmentPeriod fragmentPeriod, int id) {
		fragmentPeriod.highlightTab(id);
	}

	public static Context getPeriodContext(FragmentPeriod fragmentPeriod) {
		return fragmentPeriod.context;
	}

	public static void setXxSelected(FragmentPeriod fragmentPeriod,
			int xxSelected) {
		fragmentPeriod.xxSelected = xxSelected;
	}

	public static void setCzSelected(FragmentPeriod fragmentPeriod,
			int czSelected) {
		fragmentPeriod.czSelected = czSelected;
	}

	public static void setGzSelected(FragmentPeriod fragmentPeriod,
			int gzSelected) {
		fragmentPeriod.gzSelected = gzSelected;
	}

	public static TextView getXiaoxueTab(FragmentPeriod fragmentPeriod) {
		return fragmentPeriod.xiaoxueTab;
	}

	public static View getViewXx(FragmentPeriod fragmentPeriod) {
		return fragmentPeriod.viewXx;
	}

	public static TextView getChuzhongTab(FragmentPeriod fragmentPeriod) {
		return fragmentPeriod.chuzhongTab;
	}

	public static View getViewCz(FragmentPeriod fragmentPeriod) {
		return fragmentPeriod.viewCz;
	}

	public static TextView getGaozhongTab(FragmentPeriod fragmentPeriod) {
		return fragmentPeriod.gaozhongTab;
	}

	public static View getViewGz(FragmentPeriod fragmentPeriod) {
		return fragmentPeriod.viewGz;
	}

	public static FrameLayout getContainer(FragmentPeriod fragmentPeriod) {
		return fragmentPeriod.container;
	}

	public static Adapter_XX getAdapterXx(FragmentPeriod fragmentPeriod) {
		return fragmentPeriod.adapterXx;
	}

	public static Adapter_CZ getAdapterCz(FragmentPeriod fragmentPeriod) {
		return fragmentPeriod.adapterCz;
	}

	public static void switchToClassList(FragmentPeriod fragmentPeriod) {
		fragmentPeriod.navigateToClassList();
	}

	public static Adapter_GZ getAdapterGz(FragmentPeriod fragmentPeriod) {
		return fragmentPeriod.adapterGz;
	}

	/**
	 * Draws gzItems as rows, white on red at gzSelected and gray on white elsewhere; Adapter_CZ
	 * and Adapter_XX do the same over czItems and xxItems.
	 */
	public static class Adapter_GZ extends BaseAdapter {
		final FragmentPeriod period;

		public Adapter_GZ(FragmentPeriod fragmentperiod) {
			period = fragmentperiod;
		}

		public int getCount() {
			return period.gzItems.size();
		}

		public Object getItem(int i) {
			return period.gzItems.get(i);
		}

		public long getItemId(int i) {
			// The id is derived from the label text's hashCode, not from the position.
			return period.gzItems.get(i).hashCode();
		}

		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView textview;
			// A new row stores its TextView as the tag, so a recycled row skips findViewById.
			if (view == null) {
				view = period.inflater.inflate(R.layout.classitem_period_gz, viewgroup, false);
				textview = (TextView)view.findViewById(R.fragmentperiod_gaozhong_item.tv);
				view.setTag(textview);
			} else {
				textview = (TextView)view.getTag();
			}
			textview.setText(period.gzItems.get(i));
			// Both branches set the colors because a recycled row keeps the colors of the row it
			// last showed.
			if (i == period.gzSelected) {
				textview.setTextColor(Color.WHITE);
				textview.setBackgroundColor(Color.RED);
			} else {
				textview.setTextColor(Color.GRAY);
				textview.setBackgroundColor(Color.WHITE);
			}
			return view;
		}
	}

	/**
	 * Same pattern as Adapter_GZ, over czItems and highlighting czSelected.
	 */
	public static class Adapter_CZ extends BaseAdapter {
		final FragmentPeriod period;

		public Adapter_CZ(FragmentPeriod fragmentperiod) {
			period = fragmentperiod;
		}

		public int getCount() {
			return period.czItems.size();
		}

		public Object getItem(int i) {
			return period.czItems.get(i);
		}

		public long getItemId(int i) {
			return period.czItems.get(i).hashCode();
		}

		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView textview;
			if (view == null) {
				view = period.inflater.inflate(R.layout.classitem_period_cz, viewgroup, false);
				textview = (TextView)view.findViewById(R.fragmentperiod_chuzhong_item.tv);
				view.setTag(textview);
			} else {
				textview = (TextView)view.getTag();
			}
			textview.setText(period.czItems.get(i));
			// Colors are reset on both branches for the same recycling reason as in Adapter_GZ.
			if (i == period.czSelected) {
				textview.setTextColor(Color.WHITE);
				textview.setBackgroundColor(Color.RED);
			} else {
				textview.setTextColor(Color.GRAY);
				textview.setBackgroundColor(Color.WHITE);
			}
			return view;
		}
	}

	/**
	 * Same pattern as Adapter_GZ, over xxItems and highlighting xxSelected.
	 */
	public static class Adapter_XX extends BaseAdapter {
		final FragmentPeriod period;

		public Adapter_XX(FragmentPeriod fragmentperiod) {
			period = fragmentperiod;
		}

		public int getCount() {
			return period.xxItems.size();
		}

		public Object getItem(int i) {
			return period.xxItems.get(i);
		}

		public long getItemId(int i) {
			return period.xxItems.get(i).hashCode();
		}

		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView textview;
			if (view == null) {
				view = period.inflater.inflate(R.layout.classitem_period_xx, viewgroup, false);
				textview = (TextView)view.findViewById(R.fragmentperiod_xiaoxue_item.tv);
				view.setTag(textview);
			} else {
				textview = (TextView)view.getTag();
			}
			textview.setText(period.xxItems.get(i));
			// Colors are reset on both branches for the same recycling reason as in Adapter_GZ.
			if (i == period.xxSelected) {
				textview.setTextColor(Color.WHITE);
				textview.setBackgroundColor(Color.RED);
			} else {
				textview.setTextColor(Color.GRAY);
				textview.setBackgroundColor(Color.WHITE);
			}
			return view;
		}
	}
}
