/*
 * Updates a ProgressBarDialog's bar, size label and percent label whenever a message arrives,
 * working from the dialog's current and total sizes.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.example.dezhiwkc.view.ProgressBarDialog;

public class DownloadProgressHandler extends Handler {
	final ProgressBarDialog dialog;
	public DownloadProgressHandler(ProgressBarDialog progressBarDialog) {
		dialog = progressBarDialog;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		/***** 在这里显示下载进度 *****/
		double percent = ProgressBarDialog.getCurrentSize(dialog) / ProgressBarDialog.getTotalSize(dialog);
		// Only a change in whole percent triggers a redraw. For example, 512 of 2048 gives 0.25,
		// so progress 25, and later messages are skipped until the value reaches 26.
		if (ProgressBarDialog.getLastPercent(dialog) != (int) (percent * 100)) {
			ProgressBarDialog.getProgressBar(dialog).setProgress((int) (percent * 100));
			// Sizes are labelled K when the unit base is 1024 and M for any other base.
			ProgressBarDialog.getSizeText(dialog).setText(ProgressBarDialog.sizeFormat().format(ProgressBarDialog.getCurrentSize(dialog)) + (ProgressBarDialog.getUnitBase(dialog) == 1024 ? "K" : "M") + "/"
					+ ProgressBarDialog.sizeFormat().format(ProgressBarDialog.getTotalSize(dialog)) + (ProgressBarDialog.getUnitBase(dialog) == 1024 ? "K" : "M"));
			ProgressBarDialog.getPercentText(dialog).setText(ProgressBarDialog.percentFormat().format(percent));
			ProgressBarDialog.setLastPercent(dialog, (int) (percent * 100));
		}
	}
}
