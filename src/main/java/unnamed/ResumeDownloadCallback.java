/*
 * Handles the reply to a fresh download-address request made when a paused download is resumed. A
 * decoded reply stores the new HLS address on the DownloadInfo, registers a new VideoDownLoader
 * under the video id in Global.downloaders and continues the download from that info. Session
 * messages open the shared alert dialog with the fragment's handler, and other failures are
 * toasted. The progress dialog is dismissed on each path when present.
 */
package unnamed;

import com.example.dezhiwkc.FragmentDownload;
import com.example.dezhiwkc.downloader.VideoDownLoader;
import com.example.dezhiwkc.entity.DownloadInfo;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.jsonfor.JsonForVideoPlayer;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager.ICallBack;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

public class ResumeDownloadCallback implements ICallBack {
	public ResumeDownloadCallback(FragmentDownload fragmentDownload, DownloadInfo downloadInfo, String videoId) {
		fragment = fragmentDownload;
		info = downloadInfo;
		this.videoId = videoId;
	}

	@Override
	public void onFailed(Integer err) {
		TispToastFactory.getToast(fragment.getActivity(), Err.formatError(err)).show();
		if (FragmentDownload.getProgressDialog(fragment) != null) {
			FragmentDownload.getProgressDialog(fragment).dismiss();
		}
	}

	@Override
	public void onSuccess(String result) {
		P.systemOut("获取m3u8视频下载地址 ==> " + result);
		JsonForVideoPlayer mVideoPlayer = new JsonForVideoPlayer();
		if (mVideoPlayer.decode(result)) {
			String hls_str = mVideoPlayer.getVideo_address();
			// Set before ContinuedownloadVideo so the loader works from the newly returned
			// address.
			info.setHls_str(hls_str);

			VideoDownLoader loader = new VideoDownLoader(fragment.getActivity());
			// No existing-entry check here: any earlier loader for this id is replaced in the map.
			Global.downloaders.put(videoId, loader);
			loader.ContinuedownloadVideo(info);
			if (FragmentDownload.getProgressDialog(fragment) != null) {
				FragmentDownload.getProgressDialog(fragment).dismiss();
			}
		} else if (mVideoPlayer.getmMessage().equals("你的帐号已在其它设备上登录") || mVideoPlayer.getmMessage().equals("登录超时")) {
			if (FragmentDownload.getProgressDialog(fragment) != null) {
				FragmentDownload.getProgressDialog(fragment).dismiss();
			}
			MyUtil.showMyAlertDialog(fragment.getActivity(), mVideoPlayer.getmMessage(), FragmentDownload.getHandler(fragment));
		} else {
			TispToastFactory.getToast(fragment.getActivity(), mVideoPlayer.getmMessage()).show();
			if (FragmentDownload.getProgressDialog(fragment) != null) {
				FragmentDownload.getProgressDialog(fragment).dismiss();
			}
		}
	}
	final FragmentDownload fragment;

	private final DownloadInfo info;
	private final String videoId;
}
