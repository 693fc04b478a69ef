/*
 * Hosts the main screen: a content frame plus two sliding menus, the left holding the function
 * list and a knowledge tree and the right a period selector. On start it picks the first content
 * page from the one-shot Global.WHERE_TO_GO value. Every later page change goes through showScreen
 * and switchContent, which replace a fragment and then call showContentLater. Back closes an open
 * menu first and otherwise asks before exiting.
 */
package com.example.dezhiwkc;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.left_right.FragmentClassList;
import com.example.dezhiwkc.left_right.FragmentPeriod;
import com.example.dezhiwkc.left_right.FragmentTree;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.TispToastFactory;

import unnamed.MainDialogCancelListener;
import unnamed.MainDialogOkListener;
import unnamed.MainHandler;

/**
 * 主界面：中间是内容（课程列表等），左边菜单是功能列表和知识点，右边菜单是学段学科的选择
 */
public class MainActivity extends BaseActivity {

	/** 课程列表创建时是否加载数据 */
	public static boolean canReset = true;

	private Handler handler = new MainHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 碎片只能由 getInstance 创建（要设置context），所以不恢复系统保存的碎片
		super.onCreate(null);
		setContentView(R.layout.main_activity);
		ApplicationManage.getAplicationManageInstance().addActivity(this);
		// Both menus are filled on every creation: the left slot with the function list, and the
		// right slot with the period picker built through getInstance so it carries this activity.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.slidingmenumain, new SampleListFragment())
				.replace(R.id.menu_frame_two, FragmentPeriod.getInstance(this))
				.commit();
		// 登录时设置先打开哪一页，用过就恢复默认
		int whereToGo = Global.WHERE_TO_GO;
		// Cleared before use so a later recreation of this activity opens the default page instead
		// of repeating the login choice.
		Global.WHERE_TO_GO = 0;
		// Only the default page also loads the knowledge tree into the left menu; for example
		// WHERE_TO_GO = 2 opens the download page and leaves the left menu as it is.
		if (whereToGo == 0) {
			switchContent(FragmentTree.getInstance(this), 2);
		}
		showScreen(whereToGo);
		handler.sendEmptyMessage(100);
	}

	@Override
	public void onBackPressed() {
		// A back press while a sliding menu is open only closes it; the exit dialog appears only
		// from the content view.
		if (getSlidingMenu().isMenuShowing()) {
			getSlidingMenu().showContent();
		} else {
			new AlertDialog.Builder(this)
					.setTitle("提示")
					.setMessage("确定要退出吗?")
					.setPositiveButton("确定", new MainDialogOkListener(this))
					.setNegativeButton("取消", new MainDialogCancelListener(this))
					.show();
		}
	}

	/**
	 * 换碎片
	 * @param fragment 碎片
	 * @param n 1 为中间的内容，2 为左边的视图
	 */
	public void switchContent(Fragment fragment, int n) {
		// Any n other than 1 or 2 replaces nothing but still calls showContentLater.
		if (n == 1) {
			getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
		} else if (n == 2) {
			getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, fragment).commit();
		}
		showContentLater();
	}

	/**
	 * 打开菜单上第 position 项（编号同 Global.WHERE_TO_GO）
	 */
	public void showScreen(int position) {
		// Positions match the order of SampleListFragment's TITLES; position 5 opens the share
		// sheet without replacing content, and unknown positions do nothing.
		switch (position) {
		case 0:
			ToClasslist(FragmentClassList.getInstance(this));
			break;
		case 1:
			switchContent(FragmentCollection.getInstance(this), 1);
			break;
		case 2:
			switchContent(FragmentDownload.getInstance(this), 1);
			break;
		case 3:
			switchContent(FragmentMyPackage.getInstance(this), 1);
			break;
		case 4:
			switchContent(FragmentSettings.getInstance(this), 1);
			break;
		case 5:
			showShare();
			break;
		case 6:
			switchContent(FragmentMemberCard.getInstance(this), 1);
			break;
		case 7:
			ToMember();
			break;
		default:
			break;
		}
	}

	/** 转到购买会员 */
	public void ToMember() {
		switchContent(FragmentMember.getInstance(this), 1);
	}

	/** 转到课程列表 */
	public void ToClasslist(FragmentClassList fragment) {
		switchContent(fragment, 1);
	}

	/** 显示会员到期时间 */
	public void showEndTime() {
		String endTime = MyUtil.getPreference(this, "memberexptime");
		// An empty stored value shows no toast.
		if (!endTime.equals("")) {
			TispToastFactory.getToast(this, "会员到期时间：" + endTime).show();
		}
	}

	/** 分享 */
	private void showShare() {
		// The share SDK is initialized on every share, just before the one-key share dialog is
		// built with the share title and promotional text.
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		oks.setTitle(getString(R.string.share));
		oks.setText("我正在乐学课堂学习名师课程，很容易就能听懂，这次考试分数肯定没问题！手机、PAD拿起来随时能学，真方便，一起来试试吧！下载地址：http://www.edu-app.example/special/app-download");
		oks.show(this);
	}
}
