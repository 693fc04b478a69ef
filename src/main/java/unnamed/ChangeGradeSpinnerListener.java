/*
 * Receives grade spinner selections but does nothing with them. ChangeGradeClickListener reads the
 * selected item only when submit is clicked, so picking an item has no effect until then.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.example.dezhiwkc.user.Change_Grade_Activity;

public class ChangeGradeSpinnerListener implements
		AdapterView.OnItemSelectedListener {
	final Change_Grade_Activity activity;

	public ChangeGradeSpinnerListener(Change_Grade_Activity activity) {

		this.activity = activity;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}

}
