/*
 * Validates the registration form and, if it passes, sends the register command through
 * PostManager, with RegisterCallback handling the reply. Checks run in order and stop at the first
 * failure with a toast. The phone, code and password must be non-empty, the code must equal
 * Global.MYCODE, and the password must be 6 to 15 characters. Finally the phone must equal
 * Global.MYPHONENUM; SendCodeClickListener sets both globals when it sends the code.
 */
package unnamed;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;

import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.login.RegisterActivity;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.TispToastFactory;

import java.util.TreeMap;

public class RegisterSubmitListener implements View.OnClickListener {
    final RegisterActivity registerActivity;

    public RegisterSubmitListener(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onClick(View v) {
        String phonenum = RegisterActivity.getUsernameInput(registerActivity).getText().toString();
        String code = RegisterActivity.getCodeInput(registerActivity).getText().toString();
        String password = RegisterActivity.getPasswordInput(registerActivity).getText().toString();
        // getSelectedItem is read before any check, so the spinner needs a selected item even when
        // the form is then rejected.
        String select = RegisterActivity.getGradeSpinner(registerActivity).getSelectedItem().toString();
        if (TextUtils.isEmpty(phonenum)) {
            TispToastFactory.getToast(registerActivity, "请填写手机号").show();
        } else if (TextUtils.isEmpty(code)) {
            TispToastFactory.getToast(registerActivity, "请填写验证码").show();
        } else if (TextUtils.isEmpty(password)) {
            TispToastFactory.getToast(registerActivity, "请填写密码").show();
        } else if (!code.equals(Global.MYCODE)) {
            TispToastFactory.getToast(registerActivity, "验证码错误").show();
        } else {
            // The bounds are inclusive: 6 and 15 characters pass, while 5 or 16 fail.
            if (password.length() < 6 || password.length() > 15) {
                TispToastFactory.getToast(registerActivity,
                    "密码长度应在6～15位！").show();
            } else {
                // Ties the submitted number to the one the code was sent to, so editing the field
                // after requesting a code is rejected.
                if (!phonenum.equals(Global.MYPHONENUM)) {
                    TispToastFactory.getToast(registerActivity,
                        "手机号与验证码不匹配").show();
                } else {
                    RegisterActivity.setProgressDialog(registerActivity,ProgressDialog.show(
                        registerActivity, "", "loading...", true, true));
                    TreeMap<String, String> params = new TreeMap<String, String>();
                    params.put("account", phonenum);
                    params.put("password", password);
                    // The selected spinner label is used as a preference key, and the value stored
                    // under it is sent as grade.
                    params.put("grade", MyUtil.getPreference(registerActivity, select));
                    // The phone number goes out as both account and mobile, and phonevalid is
                    // always "1" here.
                    params.put("mobile", phonenum);
                    params.put("phonevalid", "1");
                    params.put("commandid", Global.METHOD_REGISTER);
                    params.put("channel", MyUtil.getChannelCode(registerActivity));
                    PostManager postManager = new PostManager();
                    // The map is signed by MyUtil.addSigned before posting. Phone and password are
                    // passed separately so RegisterCallback can save them on success.
                    postManager.doInBackground(MyUtil.addSigned(params),new RegisterCallback(this, phonenum, password));
                }
            }
        }
    }

}
