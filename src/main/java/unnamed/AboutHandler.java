/*
 * Handles About_Activity's messages. Message 100 copies the stored about text into the info view.
 * Message 365 opens LoginActivity and finishes the about screen. Any other code is ignored.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.dezhiwkc.login.LoginActivity;
import com.example.dezhiwkc.user.About_Activity;

public class AboutHandler extends Handler {
    final About_Activity aboutActivity;

    public AboutHandler(About_Activity aboutActivity) {
        this.aboutActivity = aboutActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                // Reads the static text that AboutCallback set just before it posted 100.
                About_Activity.getInfoView(aboutActivity).setText(
                    About_Activity.getAboutText());
                break;
            case 365:
                Intent intent = new Intent(aboutActivity, LoginActivity.class);
                aboutActivity.startActivity(intent);
                aboutActivity.finish();
                break;
            default:
                break;
        }
    }
}
