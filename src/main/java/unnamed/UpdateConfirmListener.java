/*
 * Positive button of the update dialog. It closes the dialog, then creates and shows a
 * non-cancelable ProgressBarDialog on the splash activity and starts DownloadThread.
 */
package unnamed;

import android.content.DialogInterface;

import com.example.dezhiwkc.SplashActivity;
import com.example.dezhiwkc.view.ProgressBarDialog;

class UpdateConfirmListener implements DialogInterface.OnClickListener {
    final SplashHandler handler;

    UpdateConfirmListener(SplashHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        SplashActivity.setProgressDialog(handler.activity, new ProgressBarDialog(handler.activity));
        SplashActivity.getProgressDialog(handler.activity).setCancelable(false);
        SplashActivity.getProgressDialog(handler.activity).show();
        // The byte count is reset before the thread starts, so the progress begins at zero.
        SplashActivity.setDownloadedBytes(handler.activity, 0);
        new DownloadThread(this).start();
    }
}
