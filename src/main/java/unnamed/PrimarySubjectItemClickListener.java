/*
 * Item click handler for the primary-school subject list. It sets the period filter to the fixed
 * code "1020" and sets the subject filter from the preference stored under the clicked item's
 * text. It then marks that row as selected, refreshes the adapter so the highlight is redrawn, and
 * switches to the class list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.example.dezhiwkc.left_right.FragmentClassList;
import com.example.dezhiwkc.left_right.FragmentPeriod;
import com.example.dezhiwkc.utils.MyUtil;

public class PrimarySubjectItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentPeriod period;

    public PrimarySubjectItemClickListener(FragmentPeriod period) {
        this.period = period;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        FragmentClassList.PERIOD_XUEDUAN_SEARCH = "1020";
        FragmentClassList.PERIOD_XUEKE_SEARCH = MyUtil.getPreference(FragmentPeriod.getPeriodContext(period), FragmentPeriod.getAdapterXx(period).getItem(i).toString());
        FragmentPeriod.setXxSelected(period, i);
        FragmentPeriod.getAdapterXx(period).notifyDataSetChanged();
        FragmentPeriod.switchToClassList(period);
    }
}
