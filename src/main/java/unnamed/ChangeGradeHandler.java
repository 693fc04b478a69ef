/*
 * Handles Change_Grade_Activity's messages. On 365 it starts LoginActivity and then calls
 * exitSystem on the ApplicationManage singleton. Any other code is ignored.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.dezhiwkc.ApplicationManage;
import com.example.dezhiwkc.login.LoginActivity;
import com.example.dezhiwkc.user.Change_Grade_Activity;

public class ChangeGradeHandler extends Handler {
    final Change_Grade_Activity changeGradeActivity;

    public ChangeGradeHandler(Change_Grade_Activity change_Grade_Activity) {
        this.changeGradeActivity = change_Grade_Activity;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 365:
            Intent intent = new Intent(changeGradeActivity, LoginActivity.class);
            changeGradeActivity.startActivity(intent);
            // Unlike the About and Advices handlers, this does not call finish() on the activity
            // itself; it calls ApplicationManage.exitSystem instead.
            ApplicationManage.getAplicationManageInstance().exitSystem();
            break;
        }
    }
}
