package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alipay.android.app.util.FileDownloader;

import java.lang.ref.WeakReference;

/**
 * Turns worker state into progress, success or failure callbacks; it holds the downloader weakly
 * so a pending message does not keep it alive.
 */
public class DownloadHandler extends Handler {
	WeakReference<FileDownloader> downloaderRef;
	boolean successReported;

	private DownloadHandler(Looper looper,
			FileDownloader filedownloader) {
		super(looper);
		successReported = false;
		downloaderRef = new WeakReference<FileDownloader>(
				filedownloader);
	}

	public void handleMessage(Message message) {
		// Stops here if the callback target is gone, so no listener is called.
		if (FileDownloader.a(downloaderRef.get()) == null) {
			return;
		}
		float progerss = 50.0F;
		try {
			if (downloaderRef.get().showProgress) {
				// Integer percentage: 512 of 2048 bytes gives 25. A zero total throws and is
				// reported as failure below.
				progerss = (float) ((100L * FileDownloader
						.b(downloaderRef.get()).getDownloaded()) / FileDownloader
						.b(downloaderRef.get()).getTotal());
			} else if (FileDownloader.b(downloaderRef.get()).isFinished()
					&& FileDownloader.b(downloaderRef.get()).getTotal() > 0L) {
				// Without progress only a body read to its end sets the total.
				progerss = 100F;
			}
			// Finished means either all bytes arrived or a request or read failed; only exactly
			// 100 counts as success.
			if (FileDownloader.b(downloaderRef.get()).isFinished()) {
				if (progerss == 100F && !successReported) {
					FileDownloader.a(downloaderRef.get()).downloadSucess();
					successReported = true;
				} else if (progerss > 100F) {
					FileDownloader.c(downloaderRef.get());
					FileDownloader.a(downloaderRef.get()).downloadFail();
				} else if (!successReported) {
					FileDownloader.a(downloaderRef.get()).downloadFail();
				}
			} else {
				FileDownloader.a(downloaderRef.get()).downloadProgress(
						progerss);
			}
		} catch (Exception exception) {
			FileDownloader.a(downloaderRef.get()).downloadFail();
		}
	}

	public DownloadHandler(Looper looper,
			FileDownloader filedownloader,
			DownloadHandler downloadhandler) {
		this(looper, filedownloader);
	}
}
