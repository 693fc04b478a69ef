/*
 * Opens the detail screen for a tapped class-list row and passes the chosen ClassInfo through the
 * static ClassInfo_Activity.CURRENT_CLASSINFO instead of through the intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.example.dezhiwkc.clas.ClassInfo_Activity;
import com.example.dezhiwkc.entity.ClassInfo;
import com.example.dezhiwkc.left_right.FragmentClassList;

public class ClassItemClickListener implements OnItemClickListener {
	
	final FragmentClassList classList;
	
	public ClassItemClickListener(FragmentClassList classList) {
		this.classList = classList;
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
		// This field must be set before the activity starts, because the intent carries no extras.
		ClassInfo_Activity.CURRENT_CLASSINFO = (ClassInfo) FragmentClassList.getAdapter(classList).getItem(position);
		Intent intent = new Intent(FragmentClassList.getListContext(classList), ClassInfo_Activity.class);
		classList.startActivityForResult(intent, 777);
	}
	
}
