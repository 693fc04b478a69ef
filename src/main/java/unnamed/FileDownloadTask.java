/*
 * Prepares one download and polls it. With showProgress on, it needs a positive remote size, loads
 * the saved length and wipes the temp file when the saved total differs; with it off, the temp
 * file is always wiped. The worker then runs on its own thread while this thread posts a message
 * every 1.5 seconds, plus a final one after the worker finishes.
 */
package unnamed;

import com.alipay.android.app.util.FileDownloader;

public class FileDownloadTask implements Runnable {
	final FileDownloader downloader;
	private final DownloadHandler handler;

	public FileDownloadTask(FileDownloader filedownloader,
			DownloadHandler downloadhandler) {
		downloader = filedownloader;
		handler = downloadhandler;
	}

	public void run() {
		FileDownloader.setWorker(
				downloader,
				new DownloadWorker(FileDownloader.getUrl(downloader),
						FileDownloader.getPath(downloader), downloader));
		long remoteSize = -1L;
		if (downloader.showProgress) {
			remoteSize = FileDownloader.getRemoteSize(downloader);
			if (remoteSize <= 0L) {
				handler.sendEmptyMessage(0);
				return;
			}
		} else {
			FileDownloader.deleteTempFile(downloader);
		}
		if (downloader.showProgress) {
			FileDownloader.loadDownloadedLength(downloader);
			if (FileDownloader.getWorker(downloader).getTotal() != remoteSize) {
				FileDownloader.deleteTempFile(downloader);
				FileDownloader.getWorker(downloader).setDownloaded(0L);
				FileDownloader.getWorker(downloader).setTotal(remoteSize);
			}
		}
		(new Thread(FileDownloader.getWorker(downloader))).start();
		// successReported is reset here so a reused handler can report success for this run.
		for (handler.successReported = false; !FileDownloader.getWorker(downloader)
				.isFinished();) {
			try {
				Thread.sleep(1500L);
			} catch (InterruptedException interruptedexception) {
				interruptedexception.printStackTrace();
			}
			handler.sendEmptyMessage(0);
		}

		handler.sendEmptyMessage(0);
	}
}
