/*
 * Click handler on the LoginSuccessShow screen that logs in again with the account and password
 * saved in preferences. It sets Global.WHERE_TO_GO to 0 and gathers version, device, timestamp and
 * mac details into a sorted map. It then signs the map and posts it, and StudyLoginCallback
 * handles the reply.
 */
package unnamed;

import android.view.View;

import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.login.LoginSuccessShow;
import com.example.dezhiwkc.net.PostManagerForLogin;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;

import java.util.TreeMap;

public class StudyLoginClickListener implements View.OnClickListener {
    final LoginSuccessShow show;

    public StudyLoginClickListener(LoginSuccessShow show) {
        this.show = show;
    }

    @Override
    public void onClick(View view) {
        // 设置返回哪里
        Global.WHERE_TO_GO = 0;
        // The mac is fetched once, so the logged value and the sent value are the same.
        String mac = MyUtil.getMacAddress(show);
        P.systemOut("mac:" + mac);
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("version", MyUtil.getVersion(show));
        params.put("sequenceid", "1");
        params.put("deviceid", MyUtil.getDeviceId(show));
        params.put("commandid", Global.METHOD_LOGIN);
        params.put("timestamp", MyUtil.getTimeStamp());
        params.put("account", MyUtil.getPreference(show, "account"));
        params.put("password", MyUtil.getPreference(show, "password"));
        params.put("mac", mac);
        // Signing comes after every entry is in the map, so the timestamp and mac are covered by
        // what addSigned sees.
        params = MyUtil.addSigned(params);
        PostManagerForLogin postManager = new PostManagerForLogin();
        postManager.doInBackground(params, new StudyLoginCallback(this));
    }
}
