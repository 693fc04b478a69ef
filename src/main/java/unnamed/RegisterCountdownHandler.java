/*
 * Drives the resend-code link on RegisterActivity. Each message 1 lowers the countdown by one and
 * shows it in the link text. When the count reaches 0, the timer task is canceled, the countdown
 * is reset to its total, and the link is relabelled, turned red and enabled again.
 */
package unnamed;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

import com.example.dezhiwkc.login.RegisterActivity;

public class RegisterCountdownHandler extends Handler {
    final RegisterActivity registerActivity;

    public RegisterCountdownHandler(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Example: with a countdown of 60, the first tick shows 59 and the sixtieth tick
                // shows 0, which triggers the reset below.
                RegisterActivity.setCountdown(registerActivity,
                    RegisterActivity.getCountdown(registerActivity) - 1);
                RegisterActivity.getSendCodeLink(registerActivity).setText(
                    "重新获取" + RegisterActivity.getCountdown(registerActivity) + "秒");
                if (RegisterActivity.getCountdown(registerActivity) == 0) {
                    if (RegisterActivity.getTask(registerActivity) != null) {
                        RegisterActivity.getTask(registerActivity).cancel(); // 将原任务从队列中移除
                        // The count is reset to getCountdownTotal only when a task exists; with no
                        // task it stays at 0.
                        RegisterActivity.setCountdown(registerActivity,
                            RegisterActivity.getCountdownTotal(registerActivity));
                    }
                    RegisterActivity.getSendCodeLink(registerActivity).setText("获取短信验证码");
                    RegisterActivity.getSendCodeLink(registerActivity).setTextColor(
                        Color.RED);
                    RegisterActivity.getSendCodeLink(registerActivity).setEnabled(true);
                }
                break;
        }
        // The base handleMessage runs for every message, whether or not it matched case 1.
        super.handleMessage(msg);
    }
}
