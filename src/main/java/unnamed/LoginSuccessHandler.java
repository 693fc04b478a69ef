/*
 * Handler owned by a LoginSuccessShow screen that turns result codes into navigation. Codes 200
 * and 88888 open MainActivity, code 202 opens LoginActivity, and each of these then finishes the
 * current screen. Any other code is ignored. SettingsLoginCallback and StudyLoginCallback send 200
 * and 202 to LoginSuccessShow's handler.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.dezhiwkc.MainActivity;
import com.example.dezhiwkc.login.LoginActivity;
import com.example.dezhiwkc.login.LoginSuccessShow;

public class LoginSuccessHandler extends Handler {
    final LoginSuccessShow show;

    public LoginSuccessHandler(LoginSuccessShow show) {
        this.show = show;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 200:
                Intent intent = new Intent(show, MainActivity.class);
                show.startActivity(intent);
                // 关闭activity
                show.finish();
                break;
            case 202:
                // This reuses the intent variable declared under case 200, because all cases of a
                // switch share one scope.
                intent = new Intent(show, LoginActivity.class);
                show.startActivity(intent);
                // 关闭activity
                show.finish();
                break;
            case 88888:
                intent = new Intent(show, MainActivity.class);
                show.startActivity(intent);
                // 关闭activity
                show.finish();
                break;
        }
    }
}
