/*
 * Handles the reply to a request for a video's download address. A successful decode builds a
 * local path under the file cache, records a download row through the activity's DAO, and starts a
 * new downloader unless Global.downloaders already holds one for this video id. Session messages
 * open the app's alert dialog with the activity's handler, and other failures show the server
 * message as a toast. Every path dismisses the activity's progress dialog when one exists.
 */
package unnamed;

import com.example.dezhiwkc.clas.ClassInfo_Activity;
import com.example.dezhiwkc.downloader.VideoDownLoader;
import com.example.dezhiwkc.entity.DownloadInfo;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.jsonfor.JsonForVideoPlayer;
import com.example.dezhiwkc.left_right.FragmentClassList;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager.ICallBack;
import com.example.dezhiwkc.utils.FileCache;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

import java.text.SimpleDateFormat;

public class VideoDownloadCallback implements ICallBack {

	final ClassInfo_Activity activity;

	public VideoDownloadCallback(final ClassInfo_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailed(final Integer err) {
		// The error code is turned into text for the toast; the dialog may be null, so it is
		// checked before dismissing.
		TispToastFactory.getToast(activity, Err.formatError(err)).show();
		if (ClassInfo_Activity.getDialog(activity) != null)
			ClassInfo_Activity.getDialog(activity).dismiss();
	}

	@Override
	public void onSuccess(final String str) {
		P.systemOut("获取m3u8视频下载地址 ==> " + str);
		final JsonForVideoPlayer jfp = new JsonForVideoPlayer();
		if (jfp.decode(str)) {
			final String path = jfp.getVideo_address();
			// The file keeps the address's last path segment under a folder named by the video id,
			// for example an address ending /abc/index.m3u8 for video 42 gives
			// cachedir/42/index.m3u8.
			final String videopath = new FileCache(activity).getCacheDir() + "/"
					+ ClassInfo_Activity.CURRENT_CLASSINFO.getVideoid() + "/"
					+ path.substring(path.lastIndexOf("/") + 1);
			// insertInfos keeps the first row of a video id, so a repeat tap adds no other row.
			ClassInfo_Activity.getDao(activity)
					.insertInfos(
							new DownloadInfo(
									ClassInfo_Activity.CURRENT_CLASSINFO.getVideoid(),
									videopath, FragmentClassList.PERIOD_XUEDUAN_SEARCH,
									"",
									ClassInfo_Activity.CURRENT_CLASSINFO.getCourse_teacherName(),
									ClassInfo_Activity.CURRENT_CLASSINFO
											.getVideoname(), "1", "", "", "",
									new SimpleDateFormat("yyyyMMddHHmmss")
											.format(new java.util.Date()), "",
									"", "", path));
			final String videoid = ClassInfo_Activity.CURRENT_CLASSINFO
					.getVideoid();
			// Downloaders are kept by video id, so while an entry exists a repeat request only
			// shows the already-queued toast.
			VideoDownLoader downloader = Global.downloaders.get(videoid);
			if (downloader == null) {
				downloader = new VideoDownLoader(activity);
				Global.downloaders.put(videoid, downloader);
				// The downloader gets its own DownloadInfo with the same fields; its timestamp is
				// formatted again, so it can differ from the stored row's.
				downloader
						.downloadVideo(new DownloadInfo(
								ClassInfo_Activity.CURRENT_CLASSINFO
										.getVideoid(), videopath,
								FragmentClassList.PERIOD_XUEDUAN_SEARCH, "",
								ClassInfo_Activity.CURRENT_CLASSINFO
										.getCourse_teacherName(),
								ClassInfo_Activity.CURRENT_CLASSINFO
										.getVideoname(), "1", "", "", "",
								new SimpleDateFormat("yyyyMMddHHmmss")
										.format(new java.util.Date()), "", "",
								"", path));
				TispToastFactory.getToast(activity,
						"加入下载队列,下载完成后请查看我的下载").show();
			} else {
				TispToastFactory.getToast(activity, "该下载任务已在队列中").show();
			}

			if (ClassInfo_Activity.getDialog(activity) != null)
				ClassInfo_Activity.getDialog(activity).dismiss();
			return;
		} else if (jfp.getmMessage().equals("你的帐号已在其它设备上登录")
				|| jfp.getmMessage().equals("登录超时")) {
			// These two messages say the account is logged in on another device or the login timed
			// out, so they get the alert dialog rather than a toast.
			if (ClassInfo_Activity.getDialog(activity) != null)
				ClassInfo_Activity.getDialog(activity).dismiss();
			MyUtil.showMyAlertDialog(activity, jfp.getmMessage(),
					ClassInfo_Activity.getHandler(activity));
			return;
		} else {
			// Any other decode failure shows the server's message as a toast.
			TispToastFactory.getToast(activity, jfp.getmMessage()).show();
			if (ClassInfo_Activity.getDialog(activity) != null)
				ClassInfo_Activity.getDialog(activity).dismiss();
			return;
		}
	}

}
