/*
 * Handles the server reply to a request for a collection entry's HLS download address. A decoded
 * reply leads to a local file path under the cache directory, a DownloadInfo record written
 * through the fragment's DAO, and a new VideoDownLoader unless one is already registered for that
 * video id in Global.downloaders. Session messages open the shared alert dialog with the
 * fragment's handler, and other failures show a toast. The fragment's progress dialog is dismissed
 * on each path when present.
 */
package unnamed;

import com.example.dezhiwkc.FragmentCollection;
import com.example.dezhiwkc.downloader.VideoDownLoader;
import com.example.dezhiwkc.entity.CollectionInfo;
import com.example.dezhiwkc.entity.DownloadInfo;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.jsonfor.JsonForVideoPlayer;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager.ICallBack;
import com.example.dezhiwkc.utils.FileCache;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * position indexes the fragment's collection list and must still point at the same entry when the
 * reply arrives, because onSuccess reads the list again at that time.
 */
public class CollectionM3u8DownloadCallback implements ICallBack {
	public CollectionM3u8DownloadCallback(FragmentCollection fragmentCollection, int position) {
		this.fragment = fragmentCollection;
		this.position = position;
	}

	@Override
	public void onFailed(Integer err) {
		TispToastFactory.getToast(fragment.getActivity(),
		        Err.formatError(err)).show();
		// The progress dialog may be absent, so it is null-checked before dismissing; the same
		// check repeats on every path below.
		if (FragmentCollection.getProgressDialog(fragment) != null) {
			FragmentCollection.getProgressDialog(fragment).dismiss();
		}
	}

	@Override
	public void onSuccess(String result) {
		P.systemOut("获取m3u8视频下载地址 ==> " + result);
		JsonForVideoPlayer mVideoPlayer = new JsonForVideoPlayer();
		if (mVideoPlayer.decode(result)) {
			String hls_str = mVideoPlayer.getVideo_address();
			// Path is cache dir, then video id, then the last URL segment: an address ending in
			// /abc/index.m3u8 for video 42 gives <cache>/42/index.m3u8. An address with no slash
			// gives lastIndexOf -1, so the whole string is used.
			String fileSource = new FileCache(fragment.getActivity())
			        .getCacheDir()
			        + "/" + FragmentCollection.getCollectionList(fragment).get(position).getVideoid()
			        + "/"
			        + hls_str.substring(hls_str.lastIndexOf("/") + 1);
			CollectionInfo collectionInfo = FragmentCollection.getCollectionList(fragment)
			        .get(position);
			// The record is inserted with state "1" and a yyyyMMddHHmmss timestamp before the
			// duplicate check below, so it is written even when the download is already queued.
			FragmentCollection.getDao(fragment).insertInfos(
			        new DownloadInfo(
			                collectionInfo.getVideoid(),
			                fileSource,
			                collectionInfo.getCourseperiod(),
			                "",
			                collectionInfo.getTeacherName(),
			                collectionInfo.getClassName(),
			                "1",
			                "",
			                "",
			                "",
			                new SimpleDateFormat("yyyyMMddHHmmss")
			                        .format(new Date()), "", "", "", hls_str));
			String videoId = collectionInfo.getVideoid();
			// The map, keyed by video id, stops a second downloader for the same video; the new
			// loader is registered before downloadVideo starts, so a repeat request finds it.
			if (Global.downloaders.get(videoId) == null) {
				VideoDownLoader loader = new VideoDownLoader(
				        fragment.getActivity());
				Global.downloaders.put(videoId, loader);
				loader.downloadVideo(new DownloadInfo(
				        collectionInfo.getVideoid(), fileSource,
				        collectionInfo.getCourseperiod(), "",
				        collectionInfo.getTeacherName(),
				        collectionInfo.getClassName(), "1", "", "", "",
				        new SimpleDateFormat("yyyyMMddHHmmss")
				                .format(new Date()), "", "", "", hls_str));
				TispToastFactory.getToast(fragment.getActivity(), "加入下载队列,下载完成后请查看我的下载").show();
			} else {
				P.systemOut("禁止重复下载");
				TispToastFactory.getToast(fragment.getActivity(), "该下载任务已在队列中")
				        .show();
			}

			if (FragmentCollection.getProgressDialog(fragment) != null) {
				FragmentCollection.getProgressDialog(fragment).dismiss();
			}

		} else if (mVideoPlayer.getmMessage().equals("你的帐号已在其它设备上登录")
		        || mVideoPlayer.getmMessage().equals("登录超时")) {
			// The login-on-another-device and login-timeout messages are matched by exact string
			// equality and go to showMyAlertDialog instead of a toast.
			if (FragmentCollection.getProgressDialog(fragment) != null) {
				FragmentCollection.getProgressDialog(fragment).dismiss();
			}
			MyUtil.showMyAlertDialog(fragment.getActivity(),
			        mVideoPlayer.getmMessage(), FragmentCollection.getHandler(fragment));
		} else {
			// Any other message is shown as-is.
			TispToastFactory.getToast(fragment.getActivity(),
			        mVideoPlayer.getmMessage()).show();
			if (FragmentCollection.getProgressDialog(fragment) != null) {
				FragmentCollection.getProgressDialog(fragment).dismiss();
			}
		}
	}
	/**
	 * Read on every callback for its activity, DAO, handler, progress dialog and collection list.
	 */
	final FragmentCollection fragment;
	private final int position;
}
