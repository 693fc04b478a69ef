/*
 * Requests the account's coupons each time the view is created, and lists them with a price, type
 * label, expiry date and status per row. The reply goes to MyPackageCouponListCallback. The
 * adapter reads the fragment's couponList field on every call, so any adapter from
 * getPackageAdapter sees a list replaced through setCouponList. The instructions view has its own
 * click listener.
 */
package com.example.dezhiwkc;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.entity.MyPackage_CardInfo;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.MyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import unnamed.MyPackageCouponListCallback;
import unnamed.CouponViewHolder;
import unnamed.InstructionsClickListener;
import unnamed.MyPackageHandler;

/**
 * 我的套餐：账号的优惠券列表，使用说明
 */
public class FragmentMyPackage extends ListFragment {

	private Context context;
	/** 加载过程对话框 */
	private ProgressDialog progressDialog;
	private Handler handler = new MyPackageHandler(this);
	/**
	 * Starts empty, so an adapter made before the reply shows no rows.
	 */
	private List<MyPackage_CardInfo> couponList = new ArrayList<MyPackage_CardInfo>();

	/**
	 * Only the context is stored, so the fragment must be created through this method.
	 */
	public static FragmentMyPackage getInstance(Context c) {
		FragmentMyPackage fragmentMyPackage = new FragmentMyPackage();
		fragmentMyPackage.context = c;
		return fragmentMyPackage;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflates with the stored context, not with the inflater passed in.
		View layout = LayoutInflater.from(context).inflate(R.layout.fragment_mypackage, container, false);
		layout.findViewById(R.id.instructions).setOnClickListener(new InstructionsClickListener(this));
		// 请求优惠券列表
		progressDialog = ProgressDialog.show(context, "", "loading...", true, true);
		// TreeMap keeps the four keys in alphabetical order before addSigned. The dialog opened
		// above is cancelable and kept in the field.
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("commandid", Global.METHOD_COUPONLIST);
		params.put("userid", Global.UserID);
		params.put("phpsessid", Global.PHPSESSID);
		params.put("mac", MyUtil.getMacAddress(context));
		new PostManager().doInBackground(MyUtil.addSigned(params), new MyPackageCouponListCallback(this));
		return layout;
	}

	public static class SampleAdapter extends BaseAdapter {

		private final FragmentMyPackage fragment;

		public SampleAdapter(FragmentMyPackage fragment) {
			this.fragment = fragment;
		}

		@Override
		public int getCount() {
			// Reads the field at call time, not a copy, so the count and rows follow the latest
			// list set on the fragment.
			return fragment.couponList.size();
		}

		@Override
		public Object getItem(int position) {
			return fragment.couponList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CouponViewHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(fragment.context).inflate(R.layout.fragment_mypackage_item, parent, false);
				holder = new CouponViewHolder(this);
				holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
				holder.countView = (TextView) convertView.findViewById(R.id.tv_price_);
				holder.titleView = (TextView) convertView.findViewById(R.id.tv_name);
				holder.dateView = (TextView) convertView.findViewById(R.id.tv_expiretime);
				holder.statusView = (TextView) convertView.findViewById(R.id.tv_type);
				convertView.setTag(holder);
			} else {
				holder = (CouponViewHolder) convertView.getTag();
			}
			MyPackage_CardInfo info = fragment.couponList.get(position);
			// money goes in as text, and the unit sits in a separate view.
			holder.priceView.setText(info.getMoney());
			holder.countView.setText("元");
			// coupontype and usestatus are parsed as integers and used as indexes into
			// coupon_types and coupon_status, so type 2 shows the third label. A non-numeric value
			// throws NumberFormatException, and an index past the array end throws
			// ArrayIndexOutOfBoundsException.
			holder.titleView.setText(fragment.context.getResources().getStringArray(R.array.coupon_types)[Integer.parseInt(info.getCoupontype())]);
			holder.dateView.setText("有效期至 " + info.getExpiretime());
			holder.statusView.setText(fragment.context.getResources().getStringArray(R.array.coupon_status)[Integer.parseInt(info.getUsestatus())]);
			return convertView;
		}
	}

	public static ProgressDialog getProgressDialog(FragmentMyPackage fmp) {
		return fmp.progressDialog;
	}

	public static Handler getHandler(FragmentMyPackage fmp) {
		return fmp.handler;
	}

	public static void setCouponList(FragmentMyPackage fmp, List<MyPackage_CardInfo> couponList) {
		fmp.couponList = couponList;
	}

	public static ListAdapter getPackageAdapter(FragmentMyPackage fmp) {
		// Builds a new adapter on every call, and each one reads the same fragment list.
		return new SampleAdapter(fmp);
	}
}
