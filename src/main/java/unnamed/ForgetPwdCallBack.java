/*
 * Handles the reply to the forgot-password request started by ForgetPwdClickListener, and reports
 * the result on that listener's login activity. Every outcome dismisses the progress dialog that
 * the listener stored on the activity before it posted.
 */
package unnamed;

import com.example.dezhiwkc.jsonfor.JsonForSms;
import com.example.dezhiwkc.login.LoginActivity;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

class ForgetPwdCallBack implements PostManager.ICallBack {
    /**
     * Host listener whose activity field supplies the context for toasts and the stored progress
     * dialog.
     */
    final ForgetPwdClickListener listener;

    ForgetPwdCallBack(ForgetPwdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailed(Integer errId) {
        TispToastFactory.getToast(listener.activity, Err.formatError(errId)).show();
        LoginActivity.getProgressDialog(listener.activity).dismiss();
    }

    @Override
    public void onSuccess(String result) {
        P.systemOut("忘记密码 ==> " + result);
        JsonForSms myJson = new JsonForSms();
        // A reply that decodes only dismisses the dialog, while a rejected one first shows the
        // server message from myJson as a toast.
        if (myJson.decode(result)) {
            LoginActivity.getProgressDialog(listener.activity).dismiss();
        } else {
            TispToastFactory.getToast(listener.activity, myJson.getMsg()).show();
            LoginActivity.getProgressDialog(listener.activity).dismiss();
        }
    }
}
