/*
 * Sends the spinner's selected grade to the server as an update-info command, behind a cancelable
 * progress dialog that ChangeGradeCallback later dismisses.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.user.Change_Grade_Activity;
import com.example.dezhiwkc.utils.MyUtil;

import java.util.TreeMap;

public class ChangeGradeClickListener implements View.OnClickListener {


	final Change_Grade_Activity activity;
	public ChangeGradeClickListener(Change_Grade_Activity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// The dialog is stored on the activity before the request starts, so every callback path
		// can find and dismiss it.
		Change_Grade_Activity.setProgressDialog(activity,ProgressDialog.show(activity, "", "loading...", true, true));
		final String grade = Change_Grade_Activity.getGradeSpinner(activity).getSelectedItem().toString();
		// TreeMap iterates its keys in sorted order, so MyUtil.addSigned receives the parameters
		// sorted by name.
		TreeMap<String, String> mTreeMap = new TreeMap<String, String>();
		mTreeMap.put("commandid", Global.METHOD_UPDATEINFO);
		mTreeMap.put("grade", MyUtil.getPreference(activity,grade));
		mTreeMap.put("userid", Global.UserID);
		mTreeMap.put("phpsessid", Global.PHPSESSID);
		mTreeMap.put("mac", MyUtil.getMacAddress(activity));
		new PostManager().doInBackground(MyUtil.addSigned(mTreeMap),new ChangeGradeCallback(this,grade));
	}

}
