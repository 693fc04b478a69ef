/*
 * Opens the password change screen from the user settings activity when the attached view is
 * clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.dezhiwkc.user.Change_Password_Activity;
import com.example.dezhiwkc.user.UserSetting_Activity;

public class OpenChangePasswordListener implements View.OnClickListener {
	final UserSetting_Activity activity;

	public OpenChangePasswordListener(UserSetting_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The intent carries no extras, so the password screen starts with nothing passed from
		// settings.
		Intent intent = new Intent(activity, Change_Password_Activity.class);
		this.activity.startActivity(intent);
	}

}
