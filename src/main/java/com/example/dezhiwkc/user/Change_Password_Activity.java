/*
 * Password change screen with three EditTexts for the old, new and confirmed password and one
 * submit button, whose click goes to a ChangePasswordClickListener built with this activity. The
 * fields, the progress dialog and ChangePasswordHandler are private, and static accessors that
 * take the activity expose them to those separate classes. initViews has to run after
 * setContentView, because the fields are looked up in the inflated layout.
 */
package com.example.dezhiwkc.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.dezhiwkc.ApplicationManage;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.utils.ImageButtonTool;

import unnamed.ChangePasswordClickListener;
import unnamed.ChangePasswordHandler;

public class Change_Password_Activity extends Activity {

    /**
     * Created when the activity object is constructed, so it exists before any listener can ask
     * for it.
     */
    private Handler handler = new ChangePasswordHandler(this);
    /**
     * Null until setProgressDialog is called; getProgressDialog returns null before that.
     */
    private ProgressDialog progressDialog;
    private EditText oldPasswordInput;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;
    private Button submitButton;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        //添加Activity到堆栈
        ApplicationManage.getAplicationManageInstance().addActivity(this);

        //设置自定义ActionBar标题
        setupActionBar();

        // 开启Up导航 >= 4.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // setHomeButtonEnabled needs API 14, so both Up calls are guarded by the
            // ICE_CREAM_SANDWICH check.
            getActionBar().setDisplayHomeAsUpEnabled(true);
            getActionBar().setHomeButtonEnabled(true);
        }
        //初始化视图
        initViews();
    }

    /**
     * Until this runs, the three field accessors return null.
     */
    private void initViews() {
        this.oldPasswordInput = (EditText) findViewById(R.id.change_password_oldPasswordInput);
        this.newPasswordInput = (EditText) findViewById(R.id.change_password_newPasswordInput);
        this.confirmPasswordInput = (EditText) findViewById(R.id.change_password_confirmPasswordInput);
        this.submitButton = (Button) findViewById(R.id.change_password_btn);
        ImageButtonTool.setButtonStateChangeListener(submitButton);
        this.submitButton.setOnClickListener(new ChangePasswordClickListener(this));
    }

    //设置自定义ActionBar标题
    @SuppressLint("NewApi")
    private void setupActionBar() {
        getActionBar().setDisplayShowHomeEnabled(false);
        setTitle("修改密码");
        // The title view is found by the platform id name action_bar_title; when that id is
        // missing, the lookup yields null and the text size stays unchanged.
        TextView titleView = (TextView) findViewById(Resources.getSystem().
                getIdentifier("action_bar_title", "id", "android"));
        if (titleView != null) {
            titleView.setTextSize(Global.TITLESIZE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = false;
        // Up finishes the screen; other items return false without calling super.
        switch (item.getItemId()) {
            // 导航按钮事件处理 返回
            case android.R.id.home:
                this.finish();//出栈
                flag = true;
                break;
        }
        return flag;
    }

    /**
     * These accessors return the live views, so callers read the current text straight from them.
     */
    public static EditText getOldPasswordInput(Change_Password_Activity activity) {
        return activity.oldPasswordInput;
    }

    public static EditText getNewPasswordInput(Change_Password_Activity activity) {
        return activity.newPasswordInput;
    }

    public static EditText getConfirmPasswordInput(Change_Password_Activity activity) {
        return activity.confirmPasswordInput;
    }

    public static ProgressDialog getProgressDialog(Change_Password_Activity activity) {
        return activity.progressDialog;
    }

    public static void setProgressDialog(Change_Password_Activity activity, ProgressDialog progressDialog) {
        activity.progressDialog = progressDialog;
    }

    public static Handler getHandler(Change_Password_Activity activity) {
        return activity.handler;
    }

}
