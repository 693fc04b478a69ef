/*
 * Turns the polled download state into progress-listener callbacks on the looper's thread. Each
 * message reads the worker of a weakly held FileDownloader, and nothing happens without a
 * listener. Progress is a whole percentage when showProgress is on; otherwise it stays 50 until
 * the worker finishes with a known total.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alipay.android.app.util.FileDownloader;

import java.lang.ref.WeakReference;

public class DownloadHandler extends Handler {
	WeakReference<FileDownloader> downloaderRef;
	boolean successReported;

	public DownloadHandler(Looper looper,
			FileDownloader filedownloader) {
		super(looper);
		successReported = false;
		downloaderRef = new WeakReference<FileDownloader>(
				filedownloader);
	}

	public void handleMessage(Message message) {
		if (FileDownloader.getProgressListener(downloaderRef.get()) == null) {
			return;
		}
		float progress = 50.0F;
		try {
			if (downloaderRef.get().showProgress) {
				// Long division floors the result, e.g. 1023 of 4096 bytes gives 102300/4096 = 24;
				// a zero total throws, and the catch reports failure.
				progress = (100L * FileDownloader
						.getWorker(downloaderRef.get()).getDownloaded()) / FileDownloader
						.getWorker(downloaderRef.get()).getTotal();
			} else if (FileDownloader.getWorker(downloaderRef.get()).isFinished()
					&& FileDownloader.getWorker(downloaderRef.get()).getTotal() > 0L) {
				// Without progress only a body read to its end sets the total.
				progress = 100F;
			}
			if (FileDownloader.getWorker(downloaderRef.get()).isFinished()) {
				// successReported keeps later ticks from reporting success twice, or failure after
				// success.
				if (progress == 100F && !successReported) {
					FileDownloader.getProgressListener(downloaderRef.get()).downloadSucess();
					successReported = true;
				} else if (progress > 100F) {
					FileDownloader.deleteTempFile(downloaderRef.get());
					FileDownloader.getProgressListener(downloaderRef.get()).downloadFail();
				} else if (!successReported) {
					FileDownloader.getProgressListener(downloaderRef.get()).downloadFail();
				}
			} else {
				FileDownloader.getProgressListener(downloaderRef.get()).downloadProgress(
						progress);
			}
		} catch (Exception exception) {
			FileDownloader.getProgressListener(downloaderRef.get()).downloadFail();
		}
	}
}
