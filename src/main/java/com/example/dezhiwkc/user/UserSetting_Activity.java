/*
 * On create, registers with the application's activity stack and wires three click listeners once.
 * onResume rebuilds every text from Global.PERSONALINFO each time the screen comes back, so that
 * field must be non-null by then. The grade line shows the preferences value stored under the
 * grade code, which is an empty string when nothing is saved.
 */
package com.example.dezhiwkc.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.dezhiwkc.ApplicationManage;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.utils.MyUtil;

import unnamed.LogoutClickListener;
import unnamed.OpenChangeGradeListener;
import unnamed.OpenChangePasswordListener;

/**
 * Account screen: shows Global.PERSONALINFO and opens the grade and password changes and the
 * logout.
 */
public class UserSetting_Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usersetting);
        // 添加Activity到堆栈
        ApplicationManage.getAplicationManageInstance().addActivity(this);
        setTitle("个人信息");
        findViewById(R.id.layout_1).setOnClickListener(new OpenChangeGradeListener(this));
        findViewById(R.id.layout_2).setOnClickListener(new OpenChangePasswordListener(this));
        findViewById(R.id.logout).setOnClickListener(new LogoutClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 修改年级后返回时显示新的年级
        ((TextView) findViewById(R.id.tv1)).setText("账号：" + Global.PERSONALINFO.getAccount());
        ((TextView) findViewById(R.id.tv2)).setText("年级：" + MyUtil.getPreference(this, Global.PERSONALINFO.getGrade()));
        ((TextView) findViewById(R.id.tv_show)).setText(Global.PERSONALINFO.getMemberinfo());
        // Each call reveals its layout only when the code is among the member periods. Nothing
        // here hides a layout, so the layout file's default visibility decides what shows
        // otherwise.
        showPeriod("1022", R.id.layout_gaozhong, R.id.tv_gaozhong_time);// 高中
        showPeriod("1021", R.id.layout_chuzhong, R.id.tv_chuzhong_time);// 初中
    }

    /**
     * 会员学段与到期时间按顺序对应，逗号分开
     */
    private void showPeriod(String period, int layoutId, int timeId) {
        // split keeps order, so index i in periods is paired with index i in times.
        String[] periods = Global.PERSONALINFO.getMemberperiod().split(",");
        String[] times = Global.PERSONALINFO.getMemberexptime().split(",");
        for (int i = 0; i < periods.length; i++) {
            if (periods[i].equals(period)) {
                // With periods "1021,1022" and times "t1,t2", code "1022" sits at index 1 and
                // shows t2. If times has fewer entries, the last one is used instead of indexing
                // out of range.
                findViewById(layoutId).setVisibility(View.VISIBLE);
                ((TextView) findViewById(timeId)).setText("到期时间：" + times[Math.min(i, times.length - 1)]);
            }
        }
    }
}
