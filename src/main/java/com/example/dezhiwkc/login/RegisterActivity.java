/*
 * Registration screen: it binds the input fields, the grade spinner, two clickable text links and
 * a register button, and hands each click or selection to a separate listener class built with
 * this activity. The activity holds the send-code countdown state (total, current value, Timer,
 * task and a canSend flag) and a progress dialog. It exposes them and the views through static
 * accessors that take the activity, so the listeners and RegisterCountdownHandler can read and
 * change them. The back key opens LoginActivity instead of only closing, and isMobileNO checks
 * phone-number format for callers.
 */
package com.example.dezhiwkc.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.dezhiwkc.ApplicationManage;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.utils.ImageButtonTool;

import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.CountdownTask;
import unnamed.EmptySpinnerListener;
import unnamed.RegisterCountdownHandler;
import unnamed.RegisterSubmitListener;
import unnamed.RegisterToLoginListener;
import unnamed.SendCodeClickListener;

public class RegisterActivity extends Activity {

    private EditText usernameInput;
    private EditText codeInput;
    private EditText passwordInput;
    private Spinner gradeSpinner;
    private TextView sendCodeLink;
    private TextView loginLink;
    private Button registerButton;
    /**
     * Six grade labels shown by the spinner in this order; static, so every instance shares one
     * array.
     */
    private static final String[] grades = {"初一", "初二", "初三", "高一", "高二", "高三"};
    private int countdownTotal = 60;                         // 倒计时初始值
    /**
     * countdown starts equal to countdownTotal (60); getCountdownTotal lets other code put it back
     * to that value.
     */
    private int countdown = countdownTotal;
    private ProgressDialog progressDialog;
    /**
     * task and timer stay null until setTask and setTimer assign them.
     */
    private CountdownTask task;
    private Timer timer;
    /**
     * Starts true; inside this class only setCanSend changes it.
     */
    private boolean canSend = true;

    /**
     * Created when the activity object is constructed, so it exists before onCreate and before any
     * listener can post to it.
     */
    public Handler handler = new RegisterCountdownHandler(this);

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        //设置自定义Actionbar标题
        setupActionBar();

        // Views are wired after setContentView, because findViewById needs the inflated layout.
        initViews();

        ApplicationManage.getAplicationManageInstance().addActivity(this);
    }

    private void initViews() {

        usernameInput = (EditText) findViewById(R.id.register_username_input);
        // Bound to the view with id register_password_input; passwordInput on the next line uses
        // register_confirm_input.
        codeInput = (EditText) findViewById(R.id.register_password_input);
        passwordInput = (EditText) findViewById(R.id.register_confirm_input);
        gradeSpinner = (Spinner) findViewById(R.id.grade_spinner);
        // 年级选择
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, grades);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gradeSpinner.setAdapter(adapter);
        gradeSpinner.setOnItemSelectedListener(new EmptySpinnerListener(this));
        gradeSpinner.setVisibility(View.VISIBLE);

        // sendCodeLink is the view with id to_login_register, and loginLink is the one with id
        // register_agreement.
        sendCodeLink = (TextView) findViewById(R.id.to_login_register);
        sendCodeLink.setOnClickListener(new SendCodeClickListener(this));
        loginLink = (TextView) findViewById(R.id.register_agreement);
        loginLink.setOnClickListener(new RegisterToLoginListener(this));
        registerButton = (Button) findViewById(R.id.register_btn);
        ImageButtonTool.setButtonStateChangeListener(registerButton);
        registerButton.setOnClickListener(new RegisterSubmitListener(this));
    }

    //设置自定义Actionbar标题
    @SuppressLint("NewApi")
    private void setupActionBar() {
        getActionBar().setIcon(R.drawable.appicon_action_bar);
        setTitle("");
        // Looks up the platform's own action bar title view by name; a platform may lack that id.
        TextView titleView = (TextView) findViewById(Resources.getSystem().
                getIdentifier("action_bar_title", "id", "android"));
        if (titleView != null) {
            titleView.setTextSize(Global.TITLESIZE);
        }
    }


    /**
     * 按键事件的处理
     *
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // flag stays true for every back-key event, so the back key is always consumed and the
        // default back handling, which would only finish this activity, never runs.
        boolean flag = true;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Acts once per press: only the first ACTION_DOWN (repeat count 0) opens
            // LoginActivity; the matching ACTION_UP and auto-repeats fall through and still return
            // true.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                startActivity(new Intent(this, LoginActivity.class));
                // finish() comes after startActivity, so this screen leaves the stack as the login
                // screen opens.
                finish();
                //柔和切换
                overridePendingTransition(R.anim.in_1, R.anim.out_1);
            }
        } else {
            flag = super.dispatchKeyEvent(event);
        }
        return flag;
    }

    /**
     * These static accessors let the listener and handler classes reach private state through the
     * activity; they add no checks.
     */
    public static int getCountdown(RegisterActivity activity) {
        return activity.countdown;
    }

    public static void setCountdown(RegisterActivity activity, int countdown) {
        activity.countdown = countdown;
    }

    public static CountdownTask getTask(RegisterActivity activity) {
        return activity.task;
    }

    public static void setTask(RegisterActivity activity, CountdownTask task) {
        activity.task = task;
    }

    public static int getCountdownTotal(RegisterActivity activity) {
        return activity.countdownTotal;
    }

    public static EditText getUsernameInput(RegisterActivity activity) {
        return activity.usernameInput;
    }

    public static ProgressDialog getProgressDialog(RegisterActivity activity) {
        return activity.progressDialog;
    }

    public static void setProgressDialog(RegisterActivity activity, ProgressDialog progressDialog) {
        activity.progressDialog = progressDialog;
    }

    public static Timer getTimer(RegisterActivity activity) {
        return activity.timer;
    }

    public static void setTimer(RegisterActivity activity, Timer timer) {
        activity.timer = timer;
    }

    public static boolean getCanSend(RegisterActivity activity) {
        return activity.canSend;
    }

    public static void setCanSend(RegisterActivity activity, boolean canSend) {
        activity.canSend = canSend;
    }

    public static TextView getSendCodeLink(RegisterActivity activity) {
        return activity.sendCodeLink;
    }

    /**
     * The whole string must match: 13x or 18x with any third digit, 145 or 147, or 15x where x is
     * not 4, followed by eight more digits. For example, "13812345678" passes, "15412345678" fails
     * on the 4, and the 10-digit "1381234567" fails on length. A null argument throws from
     * matcher.
     */
    public static boolean isMobileNO(String mobiles) {
        Pattern p = Pattern.compile("^((13[0-9])|(14[5,7])|(15[^4,\\D])|(18[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    public static EditText getCodeInput(RegisterActivity activity) {
        return activity.codeInput;
    }

    public static EditText getPasswordInput(RegisterActivity activity) {
        return activity.passwordInput;
    }

    public static Spinner getGradeSpinner(RegisterActivity activity) {
        return activity.gradeSpinner;
    }

}
