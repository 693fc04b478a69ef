/*
 * Handles Advices_Activity's messages, where only 365 does anything. It starts LoginActivity and
 * finishes the current activity, so the advice screen is no longer in the back stack. Other codes
 * fall through with no effect.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.dezhiwkc.login.LoginActivity;
import com.example.dezhiwkc.user.Advices_Activity;

public class AdvicesHandler extends Handler {
    final Advices_Activity advicesActivity;

    public AdvicesHandler(Advices_Activity advicesActivity) {
        this.advicesActivity = advicesActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 365:
                Intent intent = new Intent(advicesActivity, LoginActivity.class);
                advicesActivity.startActivity(intent);
                advicesActivity.finish();
                break;
        }

    }
}
