/*
 * Opens the grade change screen from the user settings activity when the attached view is clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.dezhiwkc.user.Change_Grade_Activity;
import com.example.dezhiwkc.user.UserSetting_Activity;

public class OpenChangeGradeListener implements View.OnClickListener {
	final UserSetting_Activity activity;

	public OpenChangeGradeListener(UserSetting_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The intent carries no extras, so the grade screen starts with nothing passed from
		// settings.
		Intent intent = new Intent(activity, Change_Grade_Activity.class);
		this.activity.startActivity(intent);
	}

}
