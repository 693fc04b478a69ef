/*
 * Handles the reply to the about-page request for an About_Activity. When the reply decodes, it
 * stores the content text and posts message 100 to the activity's handler, which puts the text on
 * screen. When it does not decode, it shows an alert dialog for two session messages and a toast
 * for any other message. Every path, including a network failure, dismisses the progress dialog if
 * one exists.
 */
package unnamed;

import com.example.dezhiwkc.jsonfor.JsonForAbout;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.user.About_Activity;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

public class AboutCallback implements PostManager.ICallBack {
    final About_Activity aboutActivity;

    public AboutCallback(About_Activity aboutActivity) {
        this.aboutActivity = aboutActivity;
    }

    @Override
    public void onFailed(Integer responseCode) {
        // Err.formatError turns the numeric failure code into the toast text. The dialog is
        // null-checked because it may not have been created.
        TispToastFactory.getToast(aboutActivity,
            Err.formatError(responseCode)).show();
        if (About_Activity.getProgressDialog(aboutActivity) != null) {
            About_Activity.getProgressDialog(aboutActivity).dismiss();
        }
    }

    @Override
    public void onSuccess(String response) {
        P.systemOut("getAbout == >" + response);
        JsonForAbout jsonForAbout = new JsonForAbout();
        if (jsonForAbout.decode(response)) {
            // The text is stored statically rather than set on the view here; AboutHandler's case
            // 100 reads it back through getAboutText.
            About_Activity.setAboutText(jsonForAbout.getmContent());
            About_Activity.getHandler(aboutActivity).sendEmptyMessage(100);
            if (About_Activity.getProgressDialog(aboutActivity) != null) {
                About_Activity.getProgressDialog(aboutActivity).dismiss();
            }
        } else {
            // These two fixed server messages (account logged in on another device, login timed
            // out) get a dialog instead of a toast. The activity's handler is passed to
            // MyUtil.showMyAlertDialog along with the message.
            if (jsonForAbout.getmMessage().equals("你的帐号已在其它设备上登录")
                    || jsonForAbout.getmMessage().equals("登录超时")) {
                if (About_Activity.getProgressDialog(aboutActivity) != null) {
                    About_Activity.getProgressDialog(aboutActivity).dismiss();
                }
                MyUtil.showMyAlertDialog(aboutActivity,
                    jsonForAbout.getmMessage(), About_Activity.getHandler(aboutActivity));
            } else {
                TispToastFactory.getToast(aboutActivity,
                    jsonForAbout.getmMessage()).show();
                if (About_Activity.getProgressDialog(aboutActivity) != null) {
                    About_Activity.getProgressDialog(aboutActivity).dismiss();
                }
            }
        }
    }
}
