/*
 * Handles a tap in the period fragment's Gz list. It sets the search period code to 1022 and reads
 * the subject search value from preferences, keyed by the tapped item's text. It then marks that
 * row selected, refreshes the list and switches to the class list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.example.dezhiwkc.left_right.FragmentClassList;
import com.example.dezhiwkc.left_right.FragmentPeriod;
import com.example.dezhiwkc.utils.MyUtil;

// 学段列表的 Item 点击事件
public class PeriodItemClickListener implements OnItemClickListener {
	
	final FragmentPeriod fragment;
	
	public PeriodItemClickListener(FragmentPeriod fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
		FragmentClassList.PERIOD_XUEDUAN_SEARCH = "1022";
		FragmentClassList.PERIOD_XUEKE_SEARCH = MyUtil.getPreference(FragmentPeriod.getPeriodContext(fragment),
				FragmentPeriod.getAdapterGz(fragment).getItem(position).toString());
		FragmentPeriod.setGzSelected(fragment, position);
    	FragmentPeriod.getAdapterGz(fragment).notifyDataSetChanged();
		FragmentPeriod.switchToClassList(fragment);
	}
}
