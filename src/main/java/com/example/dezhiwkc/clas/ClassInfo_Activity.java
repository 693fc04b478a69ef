/*
 * Shows the detail page of the course in CURRENT_CLASSINFO, which must be set before launch, and
 * offers play, collect and download. Play and download post the same signed play-address request
 * and differ only in the callback that takes the reply; both first open the shared progress
 * dialog. Download is gated by membership for the current period and then by the "sys_wifi"
 * setting. Helper listeners and callbacks reach the dialog, database, handler and intro view
 * through the static accessors, and startDownload lets the Wi-Fi confirmation continue the
 * download.
 */
package com.example.dezhiwkc.clas;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.dezhiwkc.ApplicationManage;
import com.example.dezhiwkc.FragmentDownload;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.db.Dao;
import com.example.dezhiwkc.entity.ClassInfo;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.left_right.FragmentClassList;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.ImageLoader;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.NetWorkUtil;
import com.example.dezhiwkc.utils.TispToastFactory;
import com.example.dezhiwkc.view.CollapsibleTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TreeMap;

import unnamed.ClassInfoHandler;
import unnamed.DismissClickListener;
import unnamed.DownloadConfirmClickListener;
import unnamed.EllipsizeToggleListener;
import unnamed.FinishClickListener;
import unnamed.VideoDownloadCallback;
import unnamed.VideoPlayCallback;

import static com.example.dezhiwkc.left_right.FragmentClassList.PERIOD_XUEDUAN_SEARCH;
import static com.example.dezhiwkc.left_right.FragmentClassList.PERIOD_XUEKE_SEARCH;

/**
 * 课程详情界面：课程名称、教师信息和课程简介，可播放、收藏、下载。
 * 返回码 77 表示用户要购买会员（课程列表收到后转到会员界面）。
 */
public class ClassInfo_Activity extends Activity implements OnClickListener {

	/** 列表中点击的课程，打开本界面前设置 */
	public static ClassInfo CURRENT_CLASSINFO;

	/** 教师简介，单行显示，点击展开 */
	private TextView infoTextView;
	/** 加载过程对话框 */
	private ProgressDialog dialog;
	/**
	 * Opened once in onCreate and exposed to the callbacks through getDao.
	 */
	private Dao dao;
	/** 登录失效时转到登录界面 */
	private Handler handler = new ClassInfoHandler(this);
	private ImageLoader imageLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_classinfo);
		// 添加Activity到堆栈
		ApplicationManage.getAplicationManageInstance().addActivity(this);
		setupActionBar();
		// 开启Up导航 >= 4.0
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setHomeButtonEnabled(true);
		}
		dao = new Dao(this);
		imageLoader = new ImageLoader(this);

		((TextView) findViewById(R.id.tv_class_name)).setText(CURRENT_CLASSINFO.getVideoname());
		((TextView) findViewById(R.id.tv_teacher_name)).setText(CURRENT_CLASSINFO.getCourse_teacherName());
		((TextView) findViewById(R.id.tv_teacher_rank)).setText(CURRENT_CLASSINFO.getRank());
		imageLoader.DisplayImage(CURRENT_CLASSINFO.getTeacherAvatar(), (ImageView) findViewById(R.id.tv_teacher_avatar), false);
		infoTextView = (TextView) findViewById(R.id.tv_teacher_intro);
		infoTextView.setText(CURRENT_CLASSINFO.getIntro());
		// Tapping the single-line teacher intro goes to EllipsizeToggleListener, which receives
		// this activity.
		infoTextView.setOnClickListener(new EllipsizeToggleListener(this));
		((CollapsibleTextView) findViewById(R.id.tv_course_intro)).setDesc(CURRENT_CLASSINFO.getCourse_intro());

		// All three buttons share this activity's onClick, which dispatches on the view id.
		findViewById(R.id.play_video).setOnClickListener(this);
		findViewById(R.id.tv_collection).setOnClickListener(this);
		findViewById(R.id.tv_download).setOnClickListener(this);
	}

	/**
	 * 设置ActionBar
	 */
	private void setupActionBar() {
		getActionBar().setDisplayShowHomeEnabled(false);
		setTitle("课程详情");
		// 获取系统自带的标题view
		TextView titleView = (TextView) findViewById(Resources.getSystem().
				getIdentifier("action_bar_title", "id", "android"));
		if (titleView != null) {
			titleView.setTextSize(Global.TITLESIZE);
		}
	}

	// 选择菜单
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean flag = false;
		switch (item.getItemId()) {
			case android.R.id.home:
				this.finish();
				flag = true;
				break;
		}
		return flag;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.play_video:
				play();
				break;
			case R.id.tv_collection:
				collect();
				break;
			case R.id.tv_download:
				download();
				break;
		}
	}

	/**
	 * 播放：请求m3u8文件的地址，并跳转到播放界面
	 */
	private void play() {
		// Indeterminate and cancelable, so the user can dismiss it while the request is pending;
		// the reference stays in dialog, which getDialog exposes.
		dialog = ProgressDialog.show(this, "", "loading...", true, true);
		// 播放位置按视频id保存，标题显示视频名称
		Global.VIDEOID = CURRENT_CLASSINFO.getVideoid();
		Global.VIDEONAME = CURRENT_CLASSINFO.getVideoname();
		// The globals above are set before sending, so they are already in place when
		// VideoPlayCallback receives the reply.
		new PostManager().doInBackground(MyUtil.addSigned(getPlayUrlParams()), new VideoPlayCallback(this));
	}

	/**
	 * 收藏
	 */
	private void collect() {
		if (dao.isNotCollected(CURRENT_CLASSINFO.getVideoid())) { //收藏数据中没有该数据,可以添加
			// The period search value is stored in both the second and sixth arguments, the
			// collection time is a 14-digit yyyyMMddHHmmss local timestamp, and the last five
			// fields are left empty.
			dao.insertCollection(CURRENT_CLASSINFO.getVideoid(),
					PERIOD_XUEDUAN_SEARCH,
					PERIOD_XUEKE_SEARCH,
					CURRENT_CLASSINFO.getVideoname(),
					CURRENT_CLASSINFO.getCourse_teacherName(),
					PERIOD_XUEDUAN_SEARCH,
					new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()),
					"", "", "", "", "");
			TispToastFactory.getToast(this, "收藏成功!").show();
		} else {
			TispToastFactory.getToast(this, "无法重复收藏!").show();
		}
	}

	/**
	 * 下载：会员才能下载，按wifi设置检查网络
	 */
	private void download() {
		// Membership is checked against the temporary period value from the class list, while the
		// request parameters use PERIOD_XUEDUAN_SEARCH.
		if (MyUtil.CanIPlay(MyUtil.getPreference(this, "memberperiod"), FragmentClassList.PERIOD_XUEDUAN_SEARCH_temp)) {
			// With "1" the download starts only on Wi-Fi; without Wi-Fi
			// NetWorkUtil.setNetworkMethod is called instead.
			if (MyUtil.getPreference(this, "sys_wifi").equals("1")) {
				if (!NetWorkUtil.isWiFiActive(this)) {
					NetWorkUtil.setNetworkMethod(this);
				} else {
					downloadVideo();
				}
			} else if (MyUtil.getPreference(this, "sys_wifi").equals("0")) {
				if (!NetWorkUtil.isWiFiActive(this)) {
					new AlertDialog.Builder(this)
					.setTitle("wifi设置提示")
					.setMessage("wifi连接不可用,是否确定下载?")
					.setPositiveButton("确定", new DownloadConfirmClickListener(this))
					.setNegativeButton("取消", new DismissClickListener(this))
					.show();
				} else {
					downloadVideo();
				}
			}
		} else {
			// Non-members get a purchase prompt; the buy button is handled by FinishClickListener,
			// and the class comment gives result code 77 as the request to buy membership.
			new AlertDialog.Builder(this)
				.setTitle("无法下载")
				.setMessage("您还不是会员,成为会员无限量下载本学段所有微课程")
				.setPositiveButton("购买会员", new FinishClickListener(this))
				.setNegativeButton("取消", null)
				.show();
		}
	}

	/**
	 * 请求m3u8文件的下载地址，加入下载队列
	 */
	private void downloadVideo() {
		if (dao.isNotDownloaded(CURRENT_CLASSINFO.getVideoid())) {// 任务列表是否已经存在这个video
			dialog = ProgressDialog.show(this, "", "loading...", true, true);
			// Same request as play, but VideoDownloadCallback handles the returned address.
			new PostManager().doInBackground(MyUtil.addSigned(getPlayUrlParams()), new VideoDownloadCallback(this));
		} else {
			TispToastFactory.getToast(this, "该下载任务已下载完成").show();
		}
	}

	/**
	 * Builds the parameters shared by play and download; typeid is the code that
	 * FragmentDownload.getPeriodCode returns for the current period, and the TreeMap keeps the
	 * keys sorted for addSigned.
	 */
	private TreeMap<String, String> getPlayUrlParams() {
		TreeMap<String, String> treeMap = new TreeMap<String, String>();
		treeMap.put("commandid", Global.METHOD_GETPLAYURL);
		treeMap.put("videoid", CURRENT_CLASSINFO.getVideoid());
		treeMap.put("typeid", FragmentDownload.getPeriodCode(PERIOD_XUEDUAN_SEARCH));
		treeMap.put("userid", Global.UserID);
		treeMap.put("phpsessid", Global.PHPSESSID);
		treeMap.put("mac", MyUtil.getMacAddress(this));
		return treeMap;
	}

	public static TextView getInfoTextView(ClassInfo_Activity activity) {
		return activity.infoTextView;
	}

	/** wifi不可用时确认后，重新发起下载请求 */
	public static void startDownload(ClassInfo_Activity activity) {
		// Goes straight to downloadVideo; the membership check has already passed before the Wi-Fi
		// confirmation dialog can be shown.
		activity.downloadVideo();
	}

	public static ProgressDialog getDialog(ClassInfo_Activity activity) {
		return activity.dialog;
	}

	public static Dao getDao(ClassInfo_Activity activity) {
		return activity.dao;
	}

	public static Handler getHandler(ClassInfo_Activity activity) {
		return activity.handler;
	}
}
