/*
 * Updates SplashActivity's progress dialog from messages sent while the update package downloads.
 * Code 0 sets the dialog maximum to the total length, and 1 sets the current progress to the
 * downloaded bytes. Code 2 closes the dialog and opens DeZhi.apk from FileCache's cache directory.
 * Codes 441 and 442 each show an error toast, close the dialog and finish the activity.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.example.dezhiwkc.SplashActivity;
import com.example.dezhiwkc.utils.FileCache;
import com.example.dezhiwkc.utils.TispToastFactory;

import java.io.File;

public class SplashDownloadHandler extends Handler {
    final SplashActivity activity;

    public SplashDownloadHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
	public void handleMessage(Message msg) {
		// Messages are handled only while the current thread is not interrupted.
		if (!Thread.currentThread().isInterrupted()) {
			switch (msg.what) {
			case 0:
				SplashActivity.getProgressDialog(activity).setDMax(SplashActivity.getTotalLength(activity));
				Log.i("文件长度----------->",
						SplashActivity.getProgressDialog(activity).getDMax() + "");
				break;
			case 1:
				SplashActivity.getProgressDialog(activity).setDProgress(
						SplashActivity.getDownloadedBytes(activity));
				break;
			case 2:
				TispToastFactory.getToast(activity, "下载完成").show();
				SplashActivity.getProgressDialog(activity).dismiss();
				FileCache fileCache = new FileCache(activity);
				File apkFile = new File(fileCache.getCacheDir(), "DeZhi.apk");
				SplashActivity.openApkFile(activity, apkFile);
				break;
			case 441:
				// 如果下载失败,则关闭进度条
				TispToastFactory.getToast(activity, "没有找到安装包").show();
				SplashActivity.getProgressDialog(activity).dismiss();
				activity.finish();
				break;
			case 442:
				// 如果下载失败,则关闭进度条
				TispToastFactory.getToast(activity, "下载失败").show();
				SplashActivity.getProgressDialog(activity).dismiss();
				activity.finish();
				break;
			}
		}
	}
}
