/*
 * Clears the session from a dialog button. It blanks the user ID and the phone, membership and
 * avatar preferences but keeps the account and password, then sends message code 365 to the
 * supplied handler; ChangePasswordHandler treats that code as a return to login.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.utils.MyUtil;

public class SessionClearListener implements DialogInterface.OnClickListener{
	private final Context context;
	private final Handler handler;
	public SessionClearListener(final Context context, final Handler handler){
		this.context = context;
		this.handler = handler;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Global.UserID = "";
		MyUtil.savePreference(context, "phonevalid", "");
		MyUtil.savePreference(context, "memberinfo", "");
		MyUtil.savePreference(context, "memberexptime", "");
		MyUtil.savePreference(context, "memberperiod", "");
		MyUtil.savePreference(context, "mAvatar", "");// 清空头像地址
		Message msg = new Message();
		msg.what = 365;
		handler.sendMessage(msg);
		dialog.dismiss();
	}

}
