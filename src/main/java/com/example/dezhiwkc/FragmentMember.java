/*
 * Builds a membership order. The user picks high school or junior high, a duration type and, for
 * monthly plans, a month count, may pick a coupon, and then submits. The network steps are the
 * coupon list, the order number, signing of the order string and a member-info refresh after
 * payment. Each step is sent through PostManager with its own callback object. typeId,
 * durationType, totalPrice, discountAmount and selectedCouponId are the state these steps read and
 * write.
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.entity.MyPackage_CardInfo;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.MyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import unnamed.JuniorPlanClickListener;
import unnamed.CouponListCallback;
import unnamed.HighSchoolPlanClickListener;
import unnamed.MemberMessageHandler;
import unnamed.MemberPersonalInfoCallback;
import unnamed.OrderNoCallback;
import unnamed.OrderSubmitClickListener;
import unnamed.PayResultHandler;
import unnamed.PeriodSelectListener;
import unnamed.PlanTypeCheckedListener;
import unnamed.SignCallback;
import unnamed.ViewHolder;

/**
 * 购买会员：高中/初中套餐，包月（几个月）、半年、包年，优惠券，下单、签名后支付
 */
public class FragmentMember extends Fragment {

	/** 套餐价格，登录时由服务器给出：g 高中，c 初中；m 包月，hy 半年，y 包年 */
	public static double price_g_m;
	/**
	 * All six prices are static fields, so every instance shares them and they survive re-creation
	 * of the fragment.
	 */
	public static double price_g_hy;
	public static double price_g_y;
	public static double price_c_m;
	public static double price_c_hy;
	public static double price_c_y;

	private Context context;
	/** 加载过程对话框 */
	private ProgressDialog progressDialog;
	/** 网络请求结果的 handler */
	private Handler handler = new MemberMessageHandler(this);
	/** 支付结果的 handler */
	public Handler messageHandler = new PayResultHandler(this);

	/** 高中、初中 选项卡 */
	private TextView highSchoolText;
	private TextView juniorHighText;
	/** 包月、半年、包年 */
	private RadioButton monthlyRadio;
	private RadioButton halfYearRadio;
	private RadioButton yearRadio;
	/** 包月的月数 */
	private Spinner durationSpinner;
	private TextView monthlyPriceView;
	private TextView halfYearPriceView;
	private TextView yearPriceView;
	/** 优惠券 */
	private Spinner couponSpinner;
	private TextView priceTotalView;

	/** 1 初中，2 高中 */
	private int typeId = 2;
	/** 1 包月，2 半年，3 包年 */
	private int durationType = 1;
	/**
	 * Only setTotalPrice stores this value, which keeps it at zero or above.
	 */
	private double totalPrice;
	/** 选中优惠券的金额 */
	private int discountAmount;
	/**
	 * An empty string means no coupon, and it is sent as couponid in that form.
	 */
	private String selectedCouponId = "";
	/**
	 * Holds the full list set through setCouponList; usableCoupons is the filtered subset.
	 */
	private List<MyPackage_CardInfo> couponList = new ArrayList<MyPackage_CardInfo>();
	/** 当前套餐可用的优惠券，即优惠券下拉框的内容 */
	private List<MyPackage_CardInfo> usableCoupons = new ArrayList<MyPackage_CardInfo>();

	/**
	 * viptype and subject are rebuilt by setViptype and setSubject from typeId, durationType and
	 * getMonths. They go stale until those methods are called again.
	 */
	private String viptype;
	private String subject;
	private String orderNo;
	/** 送去签名的订单信息 */
	private String payParams;
	/** 服务器给的签名与签名方式 */
	private String sign;
	private String signType;

	/**
	 * Only the context is stored, so the fragment must be created through this method.
	 */
	public static FragmentMember getInstance(Context c) {
		FragmentMember fragmentMember = new FragmentMember();
		fragmentMember.context = c;
		return fragmentMember;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.fragment_member, container, false);
		highSchoolText = (TextView) layout.findViewById(R.id.tv_gz);
		juniorHighText = (TextView) layout.findViewById(R.id.tv_cz);
		RadioGroup durationGroup = (RadioGroup) layout.findViewById(R.id.layout_rg);
		monthlyRadio = (RadioButton) layout.findViewById(R.id.month);
		halfYearRadio = (RadioButton) layout.findViewById(R.id.half_year);
		yearRadio = (RadioButton) layout.findViewById(R.id.year);
		durationSpinner = (Spinner) layout.findViewById(R.id.sp);
		monthlyPriceView = (TextView) layout.findViewById(R.id.price_1);
		halfYearPriceView = (TextView) layout.findViewById(R.id.price_2);
		yearPriceView = (TextView) layout.findViewById(R.id.price_3);
		couponSpinner = (Spinner) layout.findViewById(R.id.sp_card);
		priceTotalView = (TextView) layout.findViewById(R.id.price_total);
		Button submit = (Button) layout.findViewById(R.id.btn_sure);

		// The month spinner's entries come from member_months, and position 0 maps to one month in
		// getMonths.
		durationSpinner.setAdapter(ArrayAdapter.createFromResource(context,
				R.array.member_months, android.R.layout.simple_spinner_item));
		highSchoolText.setOnClickListener(new HighSchoolPlanClickListener(this));
		juniorHighText.setOnClickListener(new JuniorPlanClickListener(this));
		// The radio is checked before the change listener is attached, so this default does not
		// fire the listener.
		monthlyRadio.setChecked(true);
		durationGroup.setOnCheckedChangeListener(new PlanTypeCheckedListener(this));
		durationSpinner.setOnItemSelectedListener(new PeriodSelectListener(this));
		submit.setOnClickListener(new OrderSubmitClickListener(this));
		// 默认 高中 包月
		highSchoolText.performClick();

		// The coupon request is sent after the default plan click has run its listener.
		getCouponList();
		return layout;
	}

	/** 请求账号的优惠券 */
	private void getCouponList() {
		// Uses the stored context, while the later requests use getActivity.
		progressDialog = ProgressDialog.show(context, "", "loading...", true, true);
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("commandid", Global.METHOD_COUPONLIST);
		params.put("userid", Global.UserID);
		params.put("phpsessid", Global.PHPSESSID);
		params.put("mac", MyUtil.getMacAddress(context));
		new PostManager().doInBackground(MyUtil.addSigned(params), new CouponListCallback(this));
	}

	/** 显示总价 */
	public void setPrice_total(double total) {
		// The double is concatenated as it is, so 30 shows as 30.0 and 29.9 shows as 29.9.
		priceTotalView.setText("合计：" + total + "元");
	}

	/** 包月的月数 */
	private int getMonths() {
		// Half-year gives 6 and year gives 12. Monthly and any other value use the spinner
		// position plus one, so position 2 gives 3 months.
		switch (durationType) {
		case 2:
			return 6;
		case 3:
			return 12;
		default:
			return durationSpinner.getSelectedItemPosition() + 1;
		}
	}

	/** 会员类型：学段_时长类型_月数，如 2_1_3 为高中包月3个月 */
	public void setViptype() {
		// For example, typeId 1 with durationType 3 gives 1_3_12.
		viptype = typeId + "_" + durationType + "_" + getMonths();
	}

	/** 订单标题，如 高中会员3个月 */
	public void setSubject() {
		// typeId 1 gives the junior-high label and any other value gives the high-school label.
		// Half-year with typeId 2 gives the high-school label with 6 months.
		subject = (typeId == 1 ? "初中" : "高中") + "会员" + getMonths() + "个月";
	}

	/** 向服务器要订单号 */
	public void requestOrderNo(String viptype) {
		// viptype comes in as a parameter, while the coupon id is read from the field at call
		// time.
		progressDialog = ProgressDialog.show(getActivity(), "", "loading...", true, true);
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("commandid", Global.METHOD_GETORDERNO);
		params.put("viptype", viptype);
		params.put("couponid", selectedCouponId);
		params.put("userid", Global.UserID);
		params.put("phpsessid", Global.PHPSESSID);
		params.put("mac", MyUtil.getMacAddress(getActivity()));
		new PostManager().doInBackground(MyUtil.addSigned(params), new OrderNoCallback(this));
	}

	/** 订单信息送服务器签名 */
	public void requestSign(String orderNo) {
		// subject must be set by setSubject first, or the string carries null. total_fee uses
		// Locale.US, so 29.9 always prints as 29.90 with a dot, whatever the device locale.
		payParams = "out_trade_no=\"" + orderNo + "\"&subject=\"" + subject + "\"&body=\"" + subject
				+ "\"&total_fee=\"" + String.format(Locale.US, "%.2f", totalPrice) + "\"";
		progressDialog = ProgressDialog.show(getActivity(), "", "loading...", true, true);
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("content", payParams);
		params.put("userid", Global.UserID);
		params.put("phpsessid", Global.PHPSESSID);
		params.put("mac", MyUtil.getMacAddress(getActivity()));
		// This step uses doInBackground_alipaysign instead of doInBackground, and its params carry
		// no commandid.
		new PostManager().doInBackground_alipaysign(MyUtil.addSigned(params), new SignCallback(this));
	}

	/** 付款后刷新会员信息 */
	public void updateMember() {
		// The dialog is cancelable. The request needs only commandid plus the session keys.
		progressDialog = ProgressDialog.show(getActivity(), "", "loading...", true, true);
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("commandid", Global.METHOD_PERSONINFO);
		params.put("userid", Global.UserID);
		params.put("phpsessid", Global.PHPSESSID);
		params.put("mac", MyUtil.getMacAddress(getActivity()));
		new PostManager().doInBackground(MyUtil.addSigned(params), new MemberPersonalInfoCallback(this));
	}

	/**
	 * 当前时长类型可用的优惠券（未使用、类型相同），作为优惠券下拉框的内容；没有可用的就不减价
	 */
	public static List<MyPackage_CardInfo> filterCoupons(FragmentMember fm, List<MyPackage_CardInfo> list) {
		// A new list replaces usableCoupons on each call, so an adapter built earlier keeps the
		// old list.
		fm.usableCoupons = new ArrayList<MyPackage_CardInfo>();
		for (MyPackage_CardInfo info : list) {
			// A coupon is kept when usestatus is 0 and coupontype equals durationType as text.
			// With durationType 2, only unused coupons of type 2 stay.
			if ("0".equals(info.getUsestatus()) && String.valueOf(fm.durationType).equals(info.getCoupontype())) {
				fm.usableCoupons.add(info);
			}
		}
		// Only the empty case resets the coupon and shows the undiscounted total. Otherwise
		// selectedCouponId and discountAmount are left unchanged.
		if (fm.usableCoupons.isEmpty()) {
			fm.selectedCouponId = "";
			fm.discountAmount = 0;
			fm.setPrice_total(fm.totalPrice);
		}
		return fm.usableCoupons;
	}

	public static class SampleAdapter extends BaseAdapter {

		private final FragmentMember fragment;
		/**
		 * The adapter keeps the list it was given, so later filtering needs a new adapter.
		 */
		private final List<MyPackage_CardInfo> list;

		public SampleAdapter(FragmentMember fragment, List<MyPackage_CardInfo> list) {
			this.fragment = fragment;
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				// Rows use the platform simple_spinner_item layout and its text1 view, and a
				// recycled row reuses its tagged holder.
				convertView = LayoutInflater.from(fragment.context).inflate(
						android.R.layout.simple_spinner_item, parent, false);
				holder = new ViewHolder(this);
				holder.text = (TextView) convertView.findViewById(android.R.id.text1);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// A coupon with money 5 reads 优惠券 5元.
			holder.text.setText("优惠券 " + list.get(position).getMoney() + "元");
			return convertView;
		}
	}

	/**
	 * The static accessors that follow expose the views and order state of a given instance.
	 */
	public static TextView getHighSchoolText(FragmentMember fm) {
		return fm.highSchoolText;
	}

	public static TextView getJuniorHighText(FragmentMember fm) {
		return fm.juniorHighText;
	}

	public static TextView getMonthlyPriceView(FragmentMember fm) {
		return fm.monthlyPriceView;
	}

	public static TextView getHalfYearPriceView(FragmentMember fm) {
		return fm.halfYearPriceView;
	}

	public static TextView getYearPriceView(FragmentMember fm) {
		return fm.yearPriceView;
	}

	public static RadioButton getMonthlyRadio(FragmentMember fm) {
		return fm.monthlyRadio;
	}

	public static RadioButton getHalfYearRadio(FragmentMember fm) {
		return fm.halfYearRadio;
	}

	public static RadioButton getYearRadio(FragmentMember fm) {
		return fm.yearRadio;
	}

	public static Spinner getDurationSpinner(FragmentMember fm) {
		return fm.durationSpinner;
	}

	public static Spinner getCouponSpinner(FragmentMember fm) {
		return fm.couponSpinner;
	}

	public static int getTypeId(FragmentMember fm) {
		return fm.typeId;
	}

	public static void setTypeId(FragmentMember fm, int typeId) {
		fm.typeId = typeId;
	}

	public static int getDurationType(FragmentMember fm) {
		return fm.durationType;
	}

	public static void setDurationType(FragmentMember fm, int durationType) {
		fm.durationType = durationType;
	}

	public static double getTotalPrice(FragmentMember fm) {
		return fm.totalPrice;
	}

	/** 优惠券比价格大时总价为 0，不为负 */
	public static void setTotalPrice(FragmentMember fm, double totalPrice) {
		// Math.max clamps negatives, so -10 is stored as 0 and 25.5 stays 25.5.
		fm.totalPrice = Math.max(totalPrice, 0);
	}

	public static int getDiscountAmount(FragmentMember fm) {
		return fm.discountAmount;
	}

	/**
	 * Stored as given; this class never subtracts it from the total itself.
	 */
	public static void setDiscountAmount(FragmentMember fm, int discountAmount) {
		fm.discountAmount = discountAmount;
	}

	public static List<MyPackage_CardInfo> getCouponList(FragmentMember fm) {
		return fm.couponList;
	}

	public static void setCouponList(FragmentMember fm, List<MyPackage_CardInfo> couponList) {
		fm.couponList = couponList;
	}

	public static List<MyPackage_CardInfo> getUsableCoupons(FragmentMember fm) {
		return fm.usableCoupons;
	}

	/**
	 * Setting the id does not change discountAmount or the total.
	 */
	public static void setSelectedCouponId(FragmentMember fm, String id) {
		fm.selectedCouponId = id;
	}

	/** 订单的签名 */
	public static String getSign(FragmentMember fm) {
		return fm.sign;
	}

	public static void setSign(FragmentMember fm, String sign) {
		fm.sign = sign;
	}

	/** 订单的签名方式 */
	public static String getSignType(FragmentMember fm) {
		return fm.signType;
	}

	public static void setSignType(FragmentMember fm, String signType) {
		fm.signType = signType;
	}

	public static String getPayParams(FragmentMember fm) {
		return fm.payParams;
	}

	/**
	 * orderNo is only set from outside, and requestSign takes its order number as a parameter, not
	 * from this field.
	 */
	public static String getOrderNo(FragmentMember fm) {
		return fm.orderNo;
	}

	public static void setOrderNo(FragmentMember fm, String orderNo) {
		fm.orderNo = orderNo;
	}

	public static String getViptype(FragmentMember fm) {
		return fm.viptype;
	}

	public static ProgressDialog getProgressDialog(FragmentMember fm) {
		return fm.progressDialog;
	}

	public static Handler getHandler(FragmentMember fm) {
		return fm.handler;
	}
}
