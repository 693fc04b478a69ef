/*
 * Runs on its own thread to download an HLS video from its first segment. It parses the playlist
 * at PLAY_VIDEO_ADDRESS_HEAD plus the item's hls string and keeps the segment list, count, video
 * id and progress in the shared VideoDownLoader through its static accessors. It then saves the
 * item through the dao, broadcasts to the UI and fetches the segments in order. The downloader's
 * state drives the loop: 2 while running, 3 when a segment fails or it is set to 3 from elsewhere
 * (the loop rereads it before each segment), and 4 once the loop has passed every index.
 */
package unnamed;

import com.example.dezhiwkc.downloader.VideoDownLoader;
import com.example.dezhiwkc.entity.DownloadInfo;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.utils.P;

import java.net.URI;

public class FreshDownloadThread extends Thread {
	final VideoDownLoader downloader;
	private final DownloadInfo downloadInfo;

	public FreshDownloadThread(VideoDownLoader downloader,
			DownloadInfo item) {
		this.downloader = downloader;
		this.downloadInfo = item;
	}

	@Override
	public void run() {
		// An empty hls string ends the thread at once, with no state change, dao write or
		// broadcast.
		if (!downloadInfo.getHls_str().isEmpty()) {

			// State 2 means a download is already running, so this thread returns before the try
			// and its finally, and leaves that loop and its stored state alone.
			if (VideoDownLoader.getState(downloader) == 2) {
				return;
			}
			try {
				VideoDownLoader.setState(downloader, 2);
				// A fresh download always begins at index 0 and ignores any stored current number.
				int start = 0;// 初始化 视频下载的起始位置
				VideoDownLoader.setVideoId(downloader, downloadInfo.getVideoid());
				VideoDownLoader.setSegmentUrls(downloader, VideoDownLoader.parsePlaylist(Global.PLAY_VIDEO_ADDRESS_HEAD
						+ downloadInfo.getHls_str()));// 获取所有要下载文件的链接地址
				// An empty playlist gives a total of 0, so the loop is skipped and the item is
				// marked complete with progress 100.
				VideoDownLoader.setTotalSegments(downloader, VideoDownLoader.getSegmentUrls(downloader).size());
				P.systemOut("总片段数量" + VideoDownLoader.getSegmentUrls(downloader).size());
				downloadInfo.setTotalCount(VideoDownLoader.getTotalSegments(downloader) + "");
				downloadInfo.setState(VideoDownLoader.getState(downloader) + "");
				downloadInfo.setPgr(downloader.getPgr(start, VideoDownLoader.getTotalSegments(downloader)));
				VideoDownLoader.getDao(downloader).saveInfos(downloadInfo);
				downloader.sendBroadcastForUi();// 通知更新ui
				for (int i = start; i < VideoDownLoader.getTotalSegments(downloader); i++) {
					// Progress is set to the index before that segment is fetched, so a stop at i
					// = 5 saves 5 and a resume fetches segment 5 again.
					VideoDownLoader.setProgress(downloader, i);
					if (VideoDownLoader.getState(downloader) == 2) {
						String originalUrl = VideoDownLoader.getSegmentUrls(downloader).get(i);
						URI originaluri = new URI(Global.PLAY_VIDEO_ADDRESS_HEAD + downloadInfo.getHls_str());
						// Relative entries resolve against the playlist URL: a playlist path
						// ending in /v/index.m3u8 with entry s0.ts gives a path ending in
						// /v/s0.ts, and absolute entries stay as they are.
						String absoluteUrl = originaluri.resolve(originalUrl).toString();
						// Only -1 and -2 stop the download, and both take the same steps; any
						// other result moves on to the next segment.
						int result = VideoDownLoader.downloadFile(downloader, absoluteUrl, VideoDownLoader.getSegmentUrls(downloader).get(i), i);
						switch (result) {
							case -1:
								VideoDownLoader.setState(downloader, 3);
								VideoDownLoader.getDao(downloader).saveCurrentNum(VideoDownLoader.getProgress(downloader) + "", VideoDownLoader.getVideoId(downloader));
								VideoDownLoader.getDao(downloader).saveState(VideoDownLoader.getState(downloader) + "", VideoDownLoader.getVideoId(downloader));
								downloader.sendBroadcastForUi();// 通知更新ui
								return;
							case -2:
								VideoDownLoader.setState(downloader, 3);
								VideoDownLoader.getDao(downloader).saveCurrentNum(VideoDownLoader.getProgress(downloader) + "", VideoDownLoader.getVideoId(downloader));
								VideoDownLoader.getDao(downloader).saveState(VideoDownLoader.getState(downloader) + "", VideoDownLoader.getVideoId(downloader));
								downloader.sendBroadcastForUi();// 通知更新ui
								return;
							default:
								break;
						}
					} else if (VideoDownLoader.getState(downloader) == 3) {
						VideoDownLoader.getDao(downloader).saveCurrentNum(VideoDownLoader.getProgress(downloader) + "", VideoDownLoader.getVideoId(downloader));
						VideoDownLoader.getDao(downloader).saveState(VideoDownLoader.getState(downloader) + "", VideoDownLoader.getVideoId(downloader));
						downloader.sendBroadcastForUiWAIT(VideoDownLoader.getVideoId(downloader));// 通知更新ui
						return;
					}
				}
				// State is checked again because it may have become 3 after the last index was
				// checked.
				if (VideoDownLoader.getState(downloader) != 3) {
					VideoDownLoader.setState(downloader, 4);
					VideoDownLoader.getDao(downloader).saveCurrentNum(VideoDownLoader.getProgress(downloader) + "", VideoDownLoader.getVideoId(downloader));
					VideoDownLoader.getDao(downloader).savePgr(100 + "", VideoDownLoader.getVideoId(downloader));
					VideoDownLoader.getDao(downloader).saveState(VideoDownLoader.getState(downloader) + "", VideoDownLoader.getVideoId(downloader));
					downloader.sendBroadcastForUi();// 通知更新ui
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Runs after every return too, so these dao writes repeat; the item counts as done
				// only when the loop finished it (state 4).
				try {
					if (VideoDownLoader.getState(downloader) == 4) {
						VideoDownLoader.getDao(downloader).saveState("4", VideoDownLoader.getVideoId(downloader));
						VideoDownLoader.getDao(downloader).savePgr("100", VideoDownLoader.getVideoId(downloader));
					} else {
						VideoDownLoader.getDao(downloader).saveState("3", VideoDownLoader.getVideoId(downloader));
					}
					// After a full run over n > 0 segments, the saved number is n - 1.
					VideoDownLoader.getDao(downloader).saveCurrentNum(VideoDownLoader.getProgress(downloader) + "", VideoDownLoader.getVideoId(downloader));
					downloader.sendBroadcastForUi();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
