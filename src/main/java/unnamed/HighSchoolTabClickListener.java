/*
 * Tab click handler that switches the period fragment to its "高中" view. It stores the preference
 * value saved under that key as the shared FragmentClassList period filter, then replaces the
 * container's content with the matching view, highlights the tab and records its id as the
 * selected tab.
 */
package unnamed;

import android.view.View;

import com.example.dezhiwkc.left_right.FragmentClassList;
import com.example.dezhiwkc.left_right.FragmentPeriod;
import com.example.dezhiwkc.utils.MyUtil;

public class HighSchoolTabClickListener implements View.OnClickListener {
    final FragmentPeriod period;

    public HighSchoolTabClickListener(FragmentPeriod period) {
        this.period = period;
    }

    @Override
    public void onClick(View view) {
        FragmentClassList.PERIOD_XUEDUAN_SEARCH = MyUtil.getPreference(FragmentPeriod.getPeriodContext(period), "高中");
        FragmentPeriod.getContainer(period).removeAllViews();
        FragmentPeriod.getContainer(period).addView(FragmentPeriod.getViewGz(period));
        FragmentPeriod.highlightTabOf(period, FragmentPeriod.getGaozhongTab(period).getId());
        FragmentPeriod.setSelectedTabId(period, FragmentPeriod.getGaozhongTab(period).getId());
    }
}
