/*
 * Negative button of SplashHandler's update dialog; declining the update finishes the splash
 * activity without attempting a login.
 */
package unnamed;

import android.content.DialogInterface;

class UpdateCancelListener implements DialogInterface.OnClickListener {
    final SplashHandler handler;

    UpdateCancelListener(SplashHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.activity.finish();
    }
}
