/*
 * Handles the reply to a password change started by ChangePasswordClickListener, and dismisses the
 * activity's progress dialog on every path when one is set. On decoded success it stores the new
 * password in preferences and closes the activity. The two session messages open an alert tied to
 * the activity's handler, and any other failure is shown as a toast.
 */
package unnamed;

import com.example.dezhiwkc.jsonfor.JsonForPersonal;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager.ICallBack;
import com.example.dezhiwkc.user.Change_Password_Activity;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

class ChangePasswordCallback implements ICallBack {
	final ChangePasswordClickListener parent;
	/**
	 * password is the new password, held until the server confirms, so the stored copy changes
	 * only after a successful reply.
	 */
	ChangePasswordCallback(ChangePasswordClickListener parent,String password){this.parent=parent;this.password=password;}
				private final String password;

				public void onFailed(Integer err) {
					TispToastFactory.getToast(parent.activity, Err.formatError(err))
							.show();
					if (Change_Password_Activity.getProgressDialog(parent.activity) != null) {
						Change_Password_Activity.getProgressDialog(parent.activity).dismiss();
					}
				}

				public void onSuccess(String result) {
					P.systemOut("修改密码 ==> " + result);
					JsonForPersonal mJson = new JsonForPersonal();
					if (mJson.decode(result)) {
						TispToastFactory.getToast(parent.activity, "修改成功").show();
						// The next change compares the old-password input against this preference,
						// so without this save the correct password would be rejected.
						MyUtil.savePreference(parent.activity, "password",password);
						if (Change_Password_Activity.getProgressDialog(parent.activity) != null) {
							Change_Password_Activity.getProgressDialog(parent.activity).dismiss();
						}
						parent.activity.finish();
					} else {
						// "Logged in on another device" and "login timeout" are sent to an alert
						// built with the activity's handler rather than to a toast.
						if (mJson.getmMessage().equals("你的帐号已在其它设备上登录")
								|| mJson.getmMessage().equals("登录超时")) {
							if (Change_Password_Activity.getProgressDialog(parent.activity) != null) {
								Change_Password_Activity.getProgressDialog(parent.activity).dismiss();
							}
							MyUtil.showMyAlertDialog(parent.activity, mJson.getmMessage(),
									Change_Password_Activity.getHandler(parent.activity));
						} else {
							TispToastFactory.getToast(parent.activity,
									mJson.getmMessage()).show();
							if (Change_Password_Activity.getProgressDialog(parent.activity) != null) {
								Change_Password_Activity.getProgressDialog(parent.activity).dismiss();
							}
						}
					}
				}

			}
