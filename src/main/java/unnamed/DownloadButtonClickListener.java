/*
 * Dispatches on the stored DownloadInfo state: "2" pauses and marks the row waiting, "3" resumes
 * through FragmentDownload.resumeDownload. Before either, an empty Global.UserID leads to a login
 * dialog and a failed CanIPlay check on the stored member period leads to a membership dialog. The
 * sys_wifi preference decides whether resuming needs Wi-Fi, asks for confirmation, or goes ahead
 * directly.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.example.dezhiwkc.FragmentDownload;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.downloader.VideoDownLoader;
import com.example.dezhiwkc.entity.DownloadInfo;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.NetWorkUtil;

/**
 * Handles the row button: pauses an active download, or resumes a paused one subject to login,
 * membership and Wi-Fi rules.
 */
class DownloadButtonClickListener implements View.OnClickListener {
	/**
	 * Lets the dialog listeners created here reach the fragment through adapter.fragment.
	 */
	final DownloadListAdapter adapter;
	DownloadButtonClickListener(DownloadListAdapter adapter, DownloadInfo info, int position) {
	    this.adapter = adapter;
        this.info = info;
        this.position = position;
    }

	@Override
	public void onClick(View v) {
		if (!Global.UserID.equals("")) {
			if (!MyUtil.CanIPlay(MyUtil.getPreference(adapter.fragment.getActivity(), "memberperiod"), info.getCourseperiod())) {
				new AlertDialog.Builder(adapter.fragment.getActivity()).setTitle("无法下载").setMessage("您还不是会员,成为会员无限量下载本学段所有微课程")
				.setPositiveButton("购买会员", new ToMemberDialogListener(this)).setNegativeButton("取消", null).show();
			} else {
				String videoId = info.getVideoid();
				// State "2": the button switches to the waiting image and is disabled at once; the
				// video id is added to the fragment's waiting set only if absent, and getView
				// reads that set to keep the look on recycled rows until DownloadRemoveReceiver
				// removes the id.
				if (info.getState().equals("2")) {
											v.setBackgroundResource(R.drawable.waiting);
											v.setEnabled(false);
											v.setClickable(false);
											if (!FragmentDownload.getWaitingIds(adapter.fragment).contains(videoId)) {
												FragmentDownload.getWaitingIds(adapter.fragment).add(videoId);
											}
											// When no downloader is registered for the id, nothing
											// is paused and the row stays in its waiting look.
											VideoDownLoader loader = Global.downloaders.get(videoId);
											if (loader != null) {
												loader.pause();
											}
				} else if (info.getState().equals("3")) {
					// "1" means Wi-Fi only: without Wi-Fi, network settings open instead of
					// resuming.
					if (MyUtil.getPreference(adapter.fragment.getActivity(), "sys_wifi").equals("1")) {
						if (!NetWorkUtil.isWiFiActive(adapter.fragment.getActivity())) {
							NetWorkUtil.setNetworkMethod(adapter.fragment.getActivity());
						} else {
							FragmentDownload.resumeDownload(adapter.fragment, v, position, info, videoId);
						}
					} else if (MyUtil.getPreference(adapter.fragment.getActivity(), "sys_wifi").equals("0")){
						if (!NetWorkUtil.isWiFiActive(adapter.fragment.getActivity())) {
							new AlertDialog.Builder(adapter.fragment.getActivity()).setTitle("wifi设置提示").setMessage("wifi连接不可用,是否继续下载?")
							.setPositiveButton("确定", new WifiConfirmClickListener(this, v, position, info, videoId))
							.setNegativeButton("取消", new DismissDialogListener(this)).show();
						}else{
							FragmentDownload.resumeDownload(adapter.fragment,v,position,info,videoId);
						}
					}
				}
			}
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(adapter.fragment.getActivity());
			builder.setCancelable(true);
			builder.setTitle("您还没有登录");
			builder.setIcon(android.R.drawable.ic_menu_info_details);
			builder.setMessage("请您先登录云课");
			builder.setPositiveButton("登录", new LoginRedirectListener(this));
			builder.setNegativeButton("取消", null);
			builder.create().show();
		}
	}

	/**
	 * Captured per bound row, since getView creates a new listener on each bind.
	 */
	private final DownloadInfo info;
	private final int position;
}
