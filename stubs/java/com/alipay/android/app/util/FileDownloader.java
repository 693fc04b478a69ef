/*
 * Stand-in for the payment SDK's FileDownloader (outside code, not the real SDK): downloads a file
 * with unnamed.FileDownloadTask and DownloadWorker and reports to an IDownloadProgress. Its
 * static accessors are what those inner parts call.
 */
package com.alipay.android.app.util;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.DownloadWorker;

public class FileDownloader {

	public interface IDownloadProgress {
		void downloadFail();

		void downloadProgress(float precent);

		void downloadSucess();
	}

	/** Whether the size is known, so that progress can be shown and a download resumed. */
	public boolean showProgress;
	private IDownloadProgress progress;
	private DownloadWorker worker;
	private String url;
	private String path;

	public boolean showProgress() {
		return showProgress;
	}

	/** Called after each written block; the worker appends to the file itself. */
	public void writeTempFile() {
	}

	public void stop() {
		if (worker != null) {
			worker.markFinished();
		}
	}

	public static IDownloadProgress getProgressListener(FileDownloader d) {
		return d == null ? null : d.progress;
	}

	public static void setWorker(FileDownloader d, DownloadWorker worker) {
		d.worker = worker;
	}

	public static DownloadWorker getWorker(FileDownloader d) {
		return d.worker;
	}

	/** Deletes the partly downloaded file. */
	public static void deleteTempFile(FileDownloader d) {
		new File(d.path).delete();
	}

	public static String getUrl(FileDownloader d) {
		return d.url;
	}

	public static String getPath(FileDownloader d) {
		return d.path;
	}

	/** The size of the file on the server, or -1. */
	public static long getRemoteSize(FileDownloader d) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(d.url).openConnection();
			c.setRequestMethod("HEAD");
			long size = c.getContentLength();
			c.disconnect();
			return size;
		} catch (Exception e) {
			return -1L;
		}
	}

	/** Takes the length of the partly downloaded file as what is already downloaded. */
	public static void loadDownloadedLength(FileDownloader d) {
		d.worker.setDownloaded(new File(d.path).length());
	}
}
