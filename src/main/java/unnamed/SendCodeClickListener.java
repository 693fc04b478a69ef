/*
 * Starts SMS verification. When RegisterActivity.isMobileNO accepts the number and canSend is
 * true, it clears canSend and makes a four-digit code. It stores the code and number in
 * Global.MYCODE and Global.MYPHONENUM for the later form check and shows a progress dialog. It
 * then posts the mobile, code and SMS command through PostManager, with SendCodeCallback handling
 * the reply.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.login.RegisterActivity;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

import java.security.SecureRandom;
import java.util.TreeMap;

public class SendCodeClickListener implements View.OnClickListener {
    final RegisterActivity registerActivity;

    public SendCodeClickListener(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onClick(View v) {
        String mobile = RegisterActivity.getUsernameInput(registerActivity).getText().toString();
        if (RegisterActivity.isMobileNO(mobile)) {
            // While canSend is false a click does nothing, with no toast, until SendCodeCallback
            // sets it back.
            if (RegisterActivity.getCanSend(registerActivity)) {
                RegisterActivity.setCanSend(registerActivity, false);
                // four-digit code in 1000..9999
                int randomNum = new SecureRandom().nextInt(9000) + 1000;
                Global.MYCODE = randomNum + "";
                Global.MYPHONENUM = RegisterActivity.getUsernameInput(registerActivity).getText().toString();
                P.systemOut("生成的验证码 ==>");
                RegisterActivity.setProgressDialog(registerActivity,ProgressDialog.show(
                    registerActivity,"", "loading...", true, true));
                TreeMap<String, String> params = new TreeMap<String, String>();
                params.put("mobile", RegisterActivity.getUsernameInput(registerActivity).getText().toString());
                params.put("content", Global.MYCODE);
                params.put("commandid", Global.METHOD_SMS);
                PostManager postManager = new PostManager();
                postManager.doInBackground(MyUtil.addSigned(params), new SendCodeCallback(this));
            }
        } else {
            TispToastFactory.getToast(registerActivity, "手机号格式不正确").show();
        }
    }
}
