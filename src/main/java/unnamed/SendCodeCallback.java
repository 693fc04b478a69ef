/*
 * Handles the reply to the SMS code request. When the reply decodes, it disables and greys out the
 * send link, creates a daemon Timer and a CountdownTask, and schedules the task to run at once and
 * then every 1000 ms. Otherwise, or on a network failure, it shows the message as a toast. Every
 * path dismisses the progress dialog and sets canSend back to true.
 */
package unnamed;

import com.example.dezhiwkc.R;
import com.example.dezhiwkc.jsonfor.JsonForSms;
import com.example.dezhiwkc.login.RegisterActivity;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager.ICallBack;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

import java.util.Timer;

class SendCodeCallback implements ICallBack {
    final SendCodeClickListener clickListener;

    SendCodeCallback(SendCodeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onFailed(Integer responseCode) {
        TispToastFactory.getToast(clickListener.registerActivity,
            Err.formatError(responseCode)).show();
        RegisterActivity.getProgressDialog(clickListener.registerActivity).dismiss();
        // Restoring canSend after a failure lets the user request another code right away.
        RegisterActivity.setCanSend(clickListener.registerActivity, true);
    }

    @Override
    public void onSuccess(final String response) {
        P.systemOut("获取验证码 ==> " + response);
        JsonForSms jsonForSms = new JsonForSms();
        if (jsonForSms.decode(response)) {
            RegisterActivity.getSendCodeLink(clickListener.registerActivity).setEnabled(false);
            RegisterActivity.getSendCodeLink(clickListener.registerActivity).setTextColor(
                clickListener.registerActivity.getResources().getColor(R.color.gray));
            // Timer(true) runs on a daemon thread. The task is stored on the activity so
            // RegisterCountdownHandler can cancel it when the count reaches zero.
            RegisterActivity.setTimer(clickListener.registerActivity,new Timer(true));
            RegisterActivity.setTask(clickListener.registerActivity,new CountdownTask(clickListener.registerActivity));
            RegisterActivity.getTimer(clickListener.registerActivity).schedule(
                RegisterActivity.getTask(clickListener.registerActivity),0, 1000);
            RegisterActivity.getProgressDialog(clickListener.registerActivity).dismiss();
        } else {
            TispToastFactory.getToast(clickListener.registerActivity,
                jsonForSms.getMsg()).show();
            RegisterActivity.getProgressDialog(clickListener.registerActivity).dismiss();
        }
        RegisterActivity.setCanSend(clickListener.registerActivity, true);
    }
}
