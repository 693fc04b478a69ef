/*
 * Handles the server reply that carries one ClassInfo's download address. On a decoded reply it
 * builds a save path under the app cache and records a DownloadInfo through the fragment's DAO. It
 * then starts a VideoDownLoader unless Global.downloaders already holds one under the same video
 * id. A rejected reply raises the re-login alert for the two session messages or toasts the server
 * message. Every path dismisses the progress dialog when one exists.
 */
package unnamed;

import com.example.dezhiwkc.downloader.VideoDownLoader;
import com.example.dezhiwkc.entity.ClassInfo;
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
import java.util.Date;

import static com.example.dezhiwkc.left_right.FragmentClassList.PERIOD_XUEDUAN_SEARCH;

//下载地址回调
public class DownloadAddressCallback implements ICallBack {
	
	final FragmentClassList classList;
	private final ClassInfo classInfo;
	
	public DownloadAddressCallback(FragmentClassList classList, ClassInfo classInfo) {
		this.classList = classList;
		this.classInfo = classInfo;
	}
	
	@Override
	public void onFailed(Integer errorCode) {
		TispToastFactory.getToast(classList.getActivity(), Err.formatError(errorCode))
		.show();
		if (FragmentClassList.getProgressDialog(classList) != null)
			FragmentClassList.getProgressDialog(classList).dismiss();
	}

	@Override
	public void onSuccess(String response) {
		P.systemOut("获取m3u8视频下载地址 ==> " + response);
		JsonForVideoPlayer jsonForVideoPlayer = new JsonForVideoPlayer();
		if (jsonForVideoPlayer.decode(response)) {
			String address = jsonForVideoPlayer.getVideo_address();
			// 存放路径: 缓存目录/视频ID/文件名
			String fileName = address.substring(address.lastIndexOf("/") + 1);
			// The file name is the part after the last slash, e.g. ".../a/b.m3u8" gives "b.m3u8",
			// stored under cacheDir + "/" + videoid + "/".
			String saveToPath = new FileCache(classList.getActivity()).getCacheDir() + "/" + classInfo.getVideoid() + "/" + fileName;
			// The DAO insert runs on every decoded reply, before the queue check below and apart
			// from its outcome.
			DownloadInfo downloadInfo = new DownloadInfo(
					classInfo.getVideoid(),
					saveToPath,
					PERIOD_XUEDUAN_SEARCH,
					"",
					classInfo.getCourse_teacherName(),
					classInfo.getVideoname(),
					"1",
					"",
					"",
					"",
					new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()),
					"",
					"",
					"", address);
			//保存下载数据
			FragmentClassList.getDao(classList).insertInfos(downloadInfo);
			// Global.downloaders is keyed by video id, and this path adds a downloader only when
			// that key is absent.
			String name_As_key = classInfo.getVideoid();
			// 判断相同下载任务是否已经存在
			if (Global.downloaders.get(name_As_key) == null) {
				//之前没有该文件下载
				VideoDownLoader downloader = new VideoDownLoader(classList.getActivity()); // 新建下载器
				// The downloader is registered before downloadVideo is called, so a later reply
				// for the same video finds the key and is refused.
				Global.downloaders.put(name_As_key, downloader); // 加入到下载队列
				// A second DownloadInfo with the same fields and a freshly formatted timestamp is
				// handed to the downloader.
				downloader.downloadVideo(new DownloadInfo(
						classInfo.getVideoid(),
						saveToPath,
						PERIOD_XUEDUAN_SEARCH,
						"",
						classInfo.getCourse_teacherName(),
						classInfo.getVideoname(),
						"1",
						"",
						"",
						"",
						new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()),
						"",
						"",
						"", address));
				TispToastFactory.getToast(FragmentClassList.getListContext(classList), "加入下载队列,下载完成后请查看我的下载").show();
			} else {
				//禁止重复下载
				P.systemOut("禁止重复下载");
				TispToastFactory.getToast(FragmentClassList.getListContext(classList), "该下载任务已在队列中").show();
			}
			
			// The progress dialog is dismissed after either queue branch, so it stays up through
			// the DAO write and the downloader start.
			if (FragmentClassList.getProgressDialog(classList) != null)
				FragmentClassList.getProgressDialog(classList).dismiss();
		} else {
			// Only these two exact messages are treated as a lost session; any other message is
			// shown as a toast.
			if (jsonForVideoPlayer.getmMessage().equals("你的帐号已在其它设备上登录") ||
					jsonForVideoPlayer.getmMessage().equals("登录超时")) {
				
				if (FragmentClassList.getProgressDialog(classList) != null)
					FragmentClassList.getProgressDialog(classList).dismiss();
				MyUtil.showMyAlertDialog(FragmentClassList.getListContext(classList), jsonForVideoPlayer.getmMessage(), FragmentClassList.getHandler(classList));
			} else {
				TispToastFactory.getToast(FragmentClassList.getListContext(classList), jsonForVideoPlayer.getmMessage())
				.show();
				if (FragmentClassList.getProgressDialog(classList) != null)
					FragmentClassList.getProgressDialog(classList).dismiss();
			}
		}
	}
	
}
