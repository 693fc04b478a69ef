/*
 * Screen for an about text requested over the network. onCreate sets the layout, registers the
 * activity with ApplicationManage, sets the title and Up navigation, and then requestAbout shows a
 * progress dialog and posts a signed request through PostManager with an AboutCallback.
 * AboutHandler and the callback are built with this activity and can reach its dialog, handler,
 * text view and the about text through the static accessors.
 */
package com.example.dezhiwkc.user;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.TextView;

import com.example.dezhiwkc.ApplicationManage;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.MyUtil;

import java.util.TreeMap;

import unnamed.AboutCallback;
import unnamed.AboutHandler;

public class About_Activity extends Activity {

    private TextView infoView;
    private Handler handler = new AboutHandler(this);
    /**
     * Static, so every instance shares the text and it outlives the activity; it starts empty.
     */
    private static String aboutText = "";
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_about);
        // 添加Activity到堆栈
        ApplicationManage.getAplicationManageInstance().addActivity(this);
        //设置自定义ActionBar标题
        setupActionBar();
        // 开启Up导航 >= 4.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
            getActionBar().setHomeButtonEnabled(true);
        }
        // Runs last, after setContentView, because requestAbout looks up info_view in the inflated
        // layout.
        requestAbout();
    }

    /**
     * 设置ActionBar
     */
    private void setupActionBar() {
        getActionBar().setDisplayShowHomeEnabled(false);
        setTitle("关于我们");
        // 获取系统自带的标题view
        TextView titleView = (TextView) findViewById(Resources.getSystem().
                getIdentifier("action_bar_title", "id", "android"));
        if (titleView != null) {
            titleView.setTextSize(Global.TITLESIZE);
        }
    }


    // 选择菜单
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = false;
        switch (item.getItemId()) {
            // Up closes this screen; any other item returns false without calling super.
            case android.R.id.home:
                this.finish();
                flag = true;
                break;
        }
        return flag;
    }

    private void requestAbout() {
        infoView = (TextView) findViewById(R.id.info_view);
        // The dialog is indeterminate and cancelable: back dismisses it, but nothing in this class
        // cancels the request.
        progressDialog = ProgressDialog.show(this, "",
                "loading...", true, true);
        // 发送post请求
        TreeMap<String, String> params = new TreeMap<String, String>();
        // A TreeMap keeps the keys sorted before MyUtil.addSigned processes them; the user id and
        // session id are read from Global as they are at call time.
        params.put("commandid", Global.METHOD_ABOUT);
        params.put("userid", Global.UserID);
        params.put("phpsessid", Global.PHPSESSID);
        params.put("mac", MyUtil.getMacAddress(this));
        PostManager postManager = new PostManager();
        postManager.doInBackground(MyUtil.addSigned(params), new AboutCallback(this));
    }


    public static ProgressDialog getProgressDialog(About_Activity activity) {
        return activity.progressDialog;
    }

    public static Handler getHandler(About_Activity activity) {
        return activity.handler;
    }

    public static String getAboutText() {
        return aboutText;
    }

    public static void setAboutText(String aboutText) {
        About_Activity.aboutText = aboutText;
    }

    public static TextView getInfoView(About_Activity activity) {
        return activity.infoView;
    }
}
