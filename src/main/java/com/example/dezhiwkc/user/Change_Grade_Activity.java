/*
 * Lets the user pick a new grade from a spinner of six labels. initViews fills the spinner,
 * preselects the grade found through Global.PERSONALINFO and MyUtil.getPreference, and hands the
 * submit button to ChangeGradeClickListener. Other classes reach the spinner, the progress dialog
 * and ChangeGradeHandler through static accessors that take the activity.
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
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.dezhiwkc.ApplicationManage;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.utils.ImageButtonTool;
import com.example.dezhiwkc.utils.MyUtil;

import unnamed.ChangeGradeClickListener;
import unnamed.ChangeGradeHandler;
import unnamed.ChangeGradeSpinnerListener;

public class Change_Grade_Activity extends Activity {

    /**
     * Built when the activity object is constructed, before onCreate, and kept for the activity's
     * lifetime.
     */
    private Handler handler = new ChangeGradeHandler(this);
    /**
     * Order matters: spinner positions and indexOfGrade both use these indices.
     */
    private String[] grades = {"初一", "初二", "初三", "高一", "高二", "高三"};
    private ProgressDialog progressDialog;
    private Spinner gradeSpinner;
    private Button submitButton;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_grade);
        //添加Activity到堆栈
        ApplicationManage.getAplicationManageInstance().addActivity(this);

        //设置自定义ActionBar标题
        setupActionBar();

        //开启Up导航 >= 4.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
            getActionBar().setHomeButtonEnabled(true);
        }

        // 初始化视图
        initViews();
    }

    private void initViews() {
        this.gradeSpinner = (Spinner) findViewById(R.id.change_grade_gradeSpinner);
        // 年级选择
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, grades);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.gradeSpinner.setAdapter(adapter);
        this.gradeSpinner.setOnItemSelectedListener(new ChangeGradeSpinnerListener(this));
        this.gradeSpinner.setVisibility(View.VISIBLE);
        // 设置年级
        String curGrade = Global.PERSONALINFO.getGrade();
        // 从xml文件中获取年级信息
        curGrade = MyUtil.getPreference(this,
                curGrade);
        // The grade from PERSONALINFO is passed to MyUtil.getPreference, and the string it returns
        // decides the initial selection.
        int index = indexOfGrade(curGrade, grades);
        // The selection listener is already attached, so it can be notified of this initial
        // selection.
        gradeSpinner.setSelection(index);
        // 设置修改按钮
        this.submitButton = (Button) findViewById(R.id.change_grade_btn);
        ImageButtonTool.setButtonStateChangeListener(submitButton);
        this.submitButton.setOnClickListener(new ChangeGradeClickListener(this));
    }

    //设置自定义ActionBar标题
    @SuppressLint("NewApi")
    private void setupActionBar() {
        getActionBar().setDisplayShowHomeEnabled(false);
        setTitle("修改年级");
        TextView titleView = (TextView) findViewById(Resources.getSystem().
                getIdentifier("action_bar_title", "id", "android"));
        if (titleView != null) {
            titleView.setTextSize(Global.TITLESIZE);
        }
    }

    /**
     * Linear search for an exact match that returns the first matching index, or 0 when nothing
     * matches, including a null grade. For example, "高一" gives 3, while an unknown string falls
     * back to 0, the first label.
     */
    private int indexOfGrade(String grade, String[] grades) {
        int index = 0;
        for (int i = 0; i < grades.length; i++) {
            if (grades[i].equals(grade)) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = false;
        // Up closes the screen; other items return false without calling super.
        switch (item.getItemId()) {
            // 导航按钮事件处理
            case android.R.id.home:
                this.finish();//Activity 出栈
                flag = true;
                break;
        }
        return flag;
    }

    /**
     * progressDialog stays null until set here, so getProgressDialog returns null before that.
     */
    public static void setProgressDialog(Change_Grade_Activity activity, ProgressDialog progressDialog) {
        activity.progressDialog = progressDialog;
    }

    public static ProgressDialog getProgressDialog(Change_Grade_Activity activity) {
        return activity.progressDialog;
    }

    public static Handler getHandler(Change_Grade_Activity activity) {
        return activity.handler;
    }

    public static Spinner getGradeSpinner(Change_Grade_Activity activity) {
        return activity.gradeSpinner;
    }

}
