/*
 * Handles the server reply to a grade change started by ChangeGradeClickListener, and dismisses
 * the activity's progress dialog on every path when one is set. A decoded success updates the
 * cached personal info and closes the activity. Two session messages open an alert wired to the
 * activity's handler, and any other failure becomes a toast.
 */
package unnamed;

import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.jsonfor.JsonForPersonal;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager.ICallBack;
import com.example.dezhiwkc.user.Change_Grade_Activity;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

class ChangeGradeCallback implements ICallBack {
	final ChangeGradeClickListener parent;
	/**
	 * grade is the spinner label captured at click time, kept so the success path can map it the
	 * same way the request did.
	 */
	ChangeGradeCallback(ChangeGradeClickListener parent,String grade){this.parent=parent;this.grade=grade;}
				private final String grade;

				public void onFailed(Integer err) {
					TispToastFactory.getToast(parent.activity, Err.formatError(err))
							.show();
					if (Change_Grade_Activity.getProgressDialog(parent.activity) != null) {
						Change_Grade_Activity.getProgressDialog(parent.activity).dismiss();
					}
				}

				public void onSuccess(String result) {
					P.systemOut("修改年级 ==> " + result);
					JsonForPersonal mJson = new JsonForPersonal();
					if (mJson.decode(result)) {
						TispToastFactory.getToast(parent.activity, "修改成功").show();
						// MyUtil.getPreference maps the label exactly as the request parameter was
						// built, so the cached grade matches what was sent.
						Global.PERSONALINFO.setGrade(MyUtil.getPreference(parent.activity,grade));
						if (Change_Grade_Activity.getProgressDialog(parent.activity) != null) {
							Change_Grade_Activity.getProgressDialog(parent.activity).dismiss();
						}
						parent.activity.finish();
					} else {
						// The messages "your account is logged in on another device" and "login
						// timeout" get an alert built with the activity's handler instead of a
						// toast.
						if (mJson.getmMessage().equals("你的帐号已在其它设备上登录")
								|| mJson.getmMessage().equals("登录超时")) {
							if (Change_Grade_Activity.getProgressDialog(parent.activity) != null) {
								Change_Grade_Activity.getProgressDialog(parent.activity).dismiss();
							}
							MyUtil.showMyAlertDialog(parent.activity, mJson.getmMessage(),
									Change_Grade_Activity.getHandler(parent.activity));
						} else {
							TispToastFactory.getToast(parent.activity,
									mJson.getmMessage()).show();
							if (Change_Grade_Activity.getProgressDialog(parent.activity) != null) {
								Change_Grade_Activity.getProgressDialog(parent.activity).dismiss();
							}
						}
					}
				}

			}
