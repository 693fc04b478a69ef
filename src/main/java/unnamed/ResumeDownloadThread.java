/*
 * Runs on its own thread to continue an HLS download from the segment index saved in the item. It
 * rebuilds the segment list from the playlist and stores that list, the count and the video id in
 * the shared VideoDownLoader. It then saves the item, tells the UI through the wait broadcast and
 * fetches the remaining segments in order. It uses the same state codes as FreshDownloadThread: 2
 * runs the loop, 3 stops it and 4 marks it finished, and each exit updates the dao.
 */
package unnamed;

import com.example.dezhiwkc.downloader.VideoDownLoader;
import com.example.dezhiwkc.entity.DownloadInfo;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.utils.P;

import java.net.URI;

public class ResumeDownloadThread extends Thread {
	final VideoDownLoader downloader;
	private final DownloadInfo downloadInfo;

	public ResumeDownloadThread(VideoDownLoader downloader,
			DownloadInfo item) {
		this.downloader = downloader;
		downloadInfo = item;
	}

	@Override
	public void run() {
		// An item with an empty hls string gets no state change, dao write or broadcast.
		if (!downloadInfo.getHls_str().isEmpty()) {

			// State 2 means a download is already running on this downloader, so a second
			// thread must not start another loop over the same fields, nor run the finally below.
			if (VideoDownLoader.getState(downloader) == 2) {
				return;
			}
			try {
				VideoDownLoader.setState(downloader, 2);
				VideoDownLoader.setSegmentUrls(downloader, VideoDownLoader.parsePlaylist(Global.PLAY_VIDEO_ADDRESS_HEAD
						+ downloadInfo.getHls_str()));
				VideoDownLoader.setTotalSegments(downloader, VideoDownLoader.getSegmentUrls(downloader).size());
				VideoDownLoader.setVideoId(downloader, downloadInfo.getVideoid());
				P.systemOut("总片段数量" + VideoDownLoader.getSegmentUrls(downloader).size());
				downloadInfo.setTotalCount(VideoDownLoader.getTotalSegments(downloader) + "");
				downloadInfo.setState(VideoDownLoader.getState(downloader) + "");
				// The stored current number is the segment index to restart from; it is empty when
				// the download stopped before its first segment was saved.
				int start = downloadInfo.getCurrentNum().isEmpty() ? 0 : Integer.parseInt(downloadInfo.getCurrentNum());
				// If the stored number is not numeric, parseInt above has already thrown, and the
				// catch and finally store state 3 instead.
				downloadInfo.setPgr(downloader.getPgr(start, VideoDownLoader.getTotalSegments(downloader)));
				VideoDownLoader.getDao(downloader).saveInfos(downloadInfo);
				// Unlike a fresh start, the opening broadcast uses the wait variant with the video
				// id.
				downloader.sendBroadcastForUiWAIT(VideoDownLoader.getVideoId(downloader));// 通知更新ui
				// With a stored number of 7 and 20 segments, the loop fetches indexes 7 to 19; a
				// stored number at or past the total skips the loop and marks the item complete.
				for (int i = start; i < VideoDownLoader.getTotalSegments(downloader); i++) {
					// The index is saved before its fetch, so a stop here saves this same index
					// and the next resume retries it.
					VideoDownLoader.setProgress(downloader, i);
					if (VideoDownLoader.getState(downloader) == 2) {
						String originalUrl = VideoDownLoader.getSegmentUrls(downloader).get(i);
						URI originaluri = new URI(Global.PLAY_VIDEO_ADDRESS_HEAD + downloadInfo.getHls_str());
						// Entries are resolved against the playlist URL, so relative segment paths
						// become full URLs and absolute ones stay unchanged.
						String absoluteUrl = originaluri.resolve(originalUrl).toString();
						// Only results -1 and -2 end the thread, both by the same steps; other
						// results go on to the next index.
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
				// Any state but 3 after the loop becomes 4 and is stored with progress 100.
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
				// The finally block also runs after the returns above, so the dao is written a
				// second time; it marks complete only when the loop finished it (state 4), otherwise
				// paused.
				try {
					if (VideoDownLoader.getState(downloader) == 4) {
						VideoDownLoader.getDao(downloader).saveState("4", VideoDownLoader.getVideoId(downloader));
						VideoDownLoader.getDao(downloader).savePgr("100", VideoDownLoader.getVideoId(downloader));
					} else {
						VideoDownLoader.getDao(downloader).saveState("3", VideoDownLoader.getVideoId(downloader));
					}
					// The saved number is the last index reached; after a full run over n segments
					// from a start below n, it is n - 1.
					VideoDownLoader.getDao(downloader).saveCurrentNum(VideoDownLoader.getProgress(downloader) + "", VideoDownLoader.getVideoId(downloader));
					downloader.sendBroadcastForUi();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}


	}

}
