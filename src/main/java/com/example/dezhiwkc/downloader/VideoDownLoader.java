/*
 * Downloads an HLS video segment by segment, one downloader per video id. downloadVideo and
 * ContinuedownloadVideo first record the playlist path and server address and create the video
 * directory, then start a fresh or resuming thread that works through the static accessors for
 * state, progress, segment list and id. parsePlaylist turns a playlist into segment URIs.
 * downloadFile saves one segment beside the local playlist, stores progress in the database and
 * broadcasts a refresh. After the last segment it fetches the playlist again and writes it
 * encrypted under a dot-prefixed name.
 */
package com.example.dezhiwkc.downloader;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.example.dezhiwkc.db.Dao;
import com.example.dezhiwkc.entity.DownloadInfo;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.utils.SimpleCrypto;
import com.example.dezhiwkc.utils.TextFileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import unnamed.CancelDialogClickListener;
import unnamed.FreshDownloadThread;
import unnamed.NoOpClickListener;
import unnamed.ResumeDownloadThread;

/**
 * @explain m3u8(HLS)视频下载器，一个视频id一个下载器
 * 播放列表和各片段存放在播放列表路径所在的目录，
 * 本地播放列表加密后存为 "." 开头的同名文件，播放前解密
 */
public class VideoDownLoader {

	/** 通知下载列表刷新 */
	public static final String ACTION_REFRESH = "com.example.dezhiwkc.download.REFRESH";
	/** 通知下载列表：暂停已生效，extra "wait" 为视频id */
	public static final String ACTION_WAIT = "com.example.dezhiwkc.download.WAIT";

	private Context context;
	private Dao dao;
	/** 0 未开始 2 下载中 3 暂停 4 完成，由下载线程和界面线程读写 */
	private volatile int state = 0;
	/** 正在下载的片段序号 */
	private int progress;
	/**
	 * Must be set before downloadFile runs, because it decides both the percentage and which
	 * segment triggers writing the playlist.
	 */
	private int totalSegments;
	private List<String> segmentUrls;
	private String videoId;
	/** 本地播放列表路径，m3u8地址 */
	private String path;
	/**
	 * Appended to Global.PLAY_VIDEO_ADDRESS_HEAD to fetch the playlist again after the last
	 * segment.
	 */
	private String hls_str;

	public VideoDownLoader(Context context) {
		this.context = context;
		this.dao = new Dao(context);
	}

	/**
	 * 从头下载
	 */
	public void downloadVideo(DownloadInfo info) {
		if (!prepare(info)) {
			// Removed from the global map under its video id, so a later attempt is not blocked by
			// this failed downloader.
			Global.downloaders.remove(info.getVideoid());
			new AlertDialog.Builder(context).setTitle("无法下载").setMessage("存储空间不可用,请检查后再下载")
					.setPositiveButton("确定", new NoOpClickListener(this))
					.setNegativeButton("取消", new CancelDialogClickListener(this)).show();
			return;
		}
		new FreshDownloadThread(this, info).start();
	}

	/**
	 * 从保存的片段继续下载
	 */
	public void ContinuedownloadVideo(DownloadInfo info) {
		prepare(info);
		new ResumeDownloadThread(this, info).start();
	}

	/** 记下路径和地址，建好视频目录 */
	private boolean prepare(DownloadInfo info) {
		path = info.getPath();
		hls_str = info.getHls_str();
		File dir = new File(path).getParentFile();
		// True when the parent directory already exists or was just created; mkdirs also creates
		// any missing parents.
		return dir.isDirectory() || dir.mkdirs();
	}

	public void pause() {
		// Only sets the shared volatile state to 3; the download threads read it through getState.
		state = 3;
	}

	/** 进度百分比（整数） */
	public String getPgr(int done, int total) {
		// Avoids dividing by zero for an empty playlist; for example 7 of 20 segments gives 7 *
		// 100 / 20 = 35, and fractions are truncated.
		if (total == 0) {
			return "0";
		}
		return done * 100 / total + "";
	}

	public void sendBroadcastForUi() {
		context.getApplicationContext().sendBroadcast(new Intent(ACTION_REFRESH));
	}

	public void sendBroadcastForUiWAIT(String videoId) {
		Intent intent = new Intent(ACTION_WAIT);
		intent.putExtra("wait", videoId);
		context.getApplicationContext().sendBroadcast(intent);
	}

	/**
	 * 读取m3u8播放列表，返回其中的片段地址（非 # 开头的行）
	 */
	public static List<String> parsePlaylist(String url) throws IOException {
		List<String> urls = new ArrayList<String>();
		for (String line : readText(url).split("\n")) {
			line = line.trim();
			// Blank lines and # tag lines are dropped, leaving segment URIs in playlist order;
			// relative names stay relative.
			if (line.length() > 0 && !line.startsWith("#")) {
				urls.add(line);
			}
		}
		return urls;
	}

	private static String readText(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		// Thirty-second connect and read timeouts keep a stalled server from blocking the calling
		// thread without limit.
		conn.setConnectTimeout(30000);
		conn.setReadTimeout(30000);
		try {
			// Any status other than 200 becomes an IOException, which downloadFile maps to -1.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("m3u8 " + conn.getResponseCode() + " " + url);
			}
			BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
			StringBuilder sb = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				// Lines are joined with a newline whatever the original line ending, so
				// parsePlaylist can split on it.
				sb.append(line).append("\n");
			}
			reader.close();
			return sb.toString();
		} finally {
			// Disconnects on success and on failure alike.
			conn.disconnect();
		}
	}

	/**
	 * 下载一个片段到视频目录，文件名为播放列表里的名字；保存进度并通知界面。
	 * 最后一个片段完成后写入加密的本地播放列表。
	 * @return -1 网络失败，-2 文件写入失败，其他为成功
	 */
	public static int downloadFile(VideoDownLoader d, String url, String name, int index) {
		File dir = new File(d.path).getParentFile();
		// The segment goes beside the local playlist under its given name; for example path
		// /x/v/a.m3u8 with name seg0.ts gives /x/v/seg0.ts.
		File file = new File(dir, name);
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				// A non-200 reply counts as a network failure, and no file is created.
				return -1;
			}
			InputStream in = conn.getInputStream();
			OutputStream out;
			try {
				out = new FileOutputStream(file);
			} catch (FileNotFoundException e) {
				in.close();
				// Returns -2 when the local file cannot be opened, closing the input stream first.
				return -2;
			}
			try {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
			} finally {
				// Both streams are closed even when a write fails; the exception then reaches the
				// catches below.
				out.close();
				in.close();
			}
			// Only the segment at index totalSegments - 1 triggers this, for example index 19 when
			// there are 20 segments.
			if (index + 1 == d.totalSegments) {
				// 本地播放列表：与服务器的相同，片段为相对的文件名
				String playlist = readText(Global.PLAY_VIDEO_ADDRESS_HEAD + d.hls_str);
				String fileName = new File(d.path).getName();
				// The playlist text is encrypted with SimpleCrypto and written to the same
				// directory under the playlist file name with a leading dot.
				TextFileUtil.writeFile(SimpleCrypto.encrypt("YOUR_DECRYPT_KEY", playlist), dir.getPath(), "." + fileName);
			}
		} catch (IOException e) {
			e.printStackTrace();
			// I/O errors, including a failed playlist fetch, return -1; any other exception
			// returns -2.
			return -1;
		} catch (Exception e) {
			e.printStackTrace();
			return -2;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		// Progress and the finished-segment count are saved only after a successful write; for
		// example index 4 of 10 saves 50 percent and count 5.
		d.dao.savePgr(d.getPgr(index + 1, d.totalSegments), d.videoId);
		d.dao.saveCurrentNum(index + 1 + "", d.videoId);
		d.sendBroadcastForUi();
		// On success the given index is returned, which callers tell apart from the -1 and -2
		// failure codes.
		return index;
	}

	public static int getState(VideoDownLoader d) {
		return d.state;
	}

	public static void setState(VideoDownLoader d, int state) {
		d.state = state;
	}

	public static int getProgress(VideoDownLoader d) {
		return d.progress;
	}

	public static void setProgress(VideoDownLoader d, int progress) {
		d.progress = progress;
	}

	public static int getTotalSegments(VideoDownLoader d) {
		return d.totalSegments;
	}

	public static void setTotalSegments(VideoDownLoader d, int totalSegments) {
		d.totalSegments = totalSegments;
	}

	public static List<String> getSegmentUrls(VideoDownLoader d) {
		return d.segmentUrls;
	}

	public static void setSegmentUrls(VideoDownLoader d, List<String> segmentUrls) {
		d.segmentUrls = segmentUrls;
	}

	public static String getVideoId(VideoDownLoader d) {
		return d.videoId;
	}

	public static void setVideoId(VideoDownLoader d, String videoId) {
		d.videoId = videoId;
	}

	public static Dao getDao(VideoDownLoader d) {
		return d.dao;
	}
}
