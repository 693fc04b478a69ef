/*
 * Background thread started by UpdateConfirmListener that logs a line, then calls the splash
 * activity's downLoadFile with the download URL that VersionCheckCallBack stored.
 */
package unnamed;

import com.example.dezhiwkc.SplashActivity;
import com.example.dezhiwkc.utils.P;

class DownloadThread extends Thread {
    final UpdateConfirmListener owner;

    DownloadThread(UpdateConfirmListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        P.systemOut("安卓版本是4.0以下");
        owner.handler.activity.downLoadFile(SplashActivity.getDownloadUrl(owner.handler.activity));
    }
}
