/*
 * Fires on each scheduled tick and posts message 1 to registerActivity.handler, so the countdown
 * update runs through that handler instead of on the Timer thread.
 */
package unnamed;

import android.os.Message;

import com.example.dezhiwkc.login.RegisterActivity;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    final RegisterActivity registerActivity;

    CountdownTask(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        registerActivity.handler.sendMessage(message);
    }
}
