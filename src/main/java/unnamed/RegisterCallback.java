/*
 * Completes a registration request started by RegisterSubmitListener. When the reply decodes, it
 * stores the new user id in Global.UserID and saves the account and password as preferences. It
 * then opens LoginSuccessShow and finishes the register screen. Otherwise, or on a network
 * failure, it shows a toast. Every path dismisses the progress dialog.
 */
package unnamed;

import android.content.Intent;

import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.jsonfor.JsonForRegister;
import com.example.dezhiwkc.login.LoginSuccessShow;
import com.example.dezhiwkc.login.RegisterActivity;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager.ICallBack;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

class RegisterCallback implements ICallBack {
    final RegisterSubmitListener submitListener;
    /**
     * These values are captured at submit time, so the values sent are the ones saved on success,
     * even if the input fields have changed since.
     */
    private final String account;
    private final String password;

    RegisterCallback(RegisterSubmitListener submitListener, String account, String password) {
        this.submitListener = submitListener;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onFailed(Integer responseCode) {
        TispToastFactory.getToast(submitListener.registerActivity,
            Err.formatError(responseCode)).show();
        // Not null-checked; this relies on RegisterSubmitListener setting the dialog just before
        // it sends the request.
        RegisterActivity.getProgressDialog(submitListener.registerActivity).dismiss();
    }

    @Override
    public void onSuccess(String response) {
        P.systemOut("注册 ==> " + response);
        JsonForRegister jsonForRegister = new JsonForRegister();
        if (jsonForRegister.decode(response)) {
            Global.UserID = jsonForRegister.getmId();
            TispToastFactory.getToast(submitListener.registerActivity, "注册成功").show();
            MyUtil.savePreference(submitListener.registerActivity, "account", account);
            MyUtil.savePreference(submitListener.registerActivity, "password", password);
            submitListener.registerActivity.startActivity(new Intent(
                submitListener.registerActivity, LoginSuccessShow.class));
            submitListener.registerActivity.finish();
            RegisterActivity.getProgressDialog(submitListener.registerActivity).dismiss();
        } else {
            TispToastFactory.getToast(submitListener.registerActivity,
                jsonForRegister.getMsg()).show();
            RegisterActivity.getProgressDialog(submitListener.registerActivity).dismiss();
        }
    }
}
