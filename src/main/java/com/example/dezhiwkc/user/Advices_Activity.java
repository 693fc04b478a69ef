/*
 * Feedback screen. onCreate sets the layout, registers the activity with ApplicationManage, sets
 * the title, enables Up navigation on API 14 and later, and makes the activity the submit button's
 * click listener. Pressing submit shows a thank-you toast and finishes the activity; the Up button
 * finishes it too.
 */
package com.example.dezhiwkc.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.dezhiwkc.ApplicationManage;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.utils.ImageButtonTool;
import com.example.dezhiwkc.utils.TispToastFactory;

import unnamed.AdvicesHandler;

public class Advices_Activity extends Activity implements View.OnClickListener {

    private Button submitButton;
    private Handler handler = new AdvicesHandler(this);
    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advices_activity);
        //添加Activity到堆栈
        ApplicationManage.getAplicationManageInstance().addActivity(this);

        //设置自定义ActionBar标题
        setupActionBar();

        // 开启Up导航 >= 4.0
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
            // setHomeButtonEnabled exists from API 14, which is why both calls sit behind the
            // ICE_CREAM_SANDWICH check.
            getActionBar().setDisplayHomeAsUpEnabled(true);
            getActionBar().setHomeButtonEnabled(true);
        }

        //初始化视图
        initViews();
    }//onCreate


    @SuppressLint("NewApi")
    private void setupActionBar(){
        getActionBar().setDisplayShowHomeEnabled(false);
        setTitle("意见建议");
        TextView titleView = (TextView)findViewById(Resources.getSystem().
                getIdentifier("action_bar_title", "id", "android"));
        if (titleView != null) {
            titleView.setTextSize(Global.TITLESIZE);
        }
    }

    private void initViews() {
        submitButton = (Button) findViewById(R.id.advices_submit_btn);
        ImageButtonTool.setButtonStateChangeListener(submitButton);
        // The activity itself is the listener, so onClick tells views apart by switching on the
        // view id.
        this.submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.advices_submit_btn:
                // The toast is shown before finish, so it stays visible after the screen closes.
                TispToastFactory.getToast(this, "提交成功,感谢您的宝贵意见").show();
                this.finish();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = false;
        // Only the Up item is handled; other items return false without calling super.
        switch (item.getItemId()) {
            // 导航按钮事件处理
            case android.R.id.home:
                this.finish();
                flag = true;
                break;
        }
        return flag;
    }
}
