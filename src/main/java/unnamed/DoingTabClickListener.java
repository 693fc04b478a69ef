/*
 * Switches the download screen to the in-progress tab: its counter gets white text on the
 * selected-tab background, the finished counter returns to the title color with no background, and
 * only the in-progress list stays visible.
 */
package unnamed;

import android.view.View;

import com.example.dezhiwkc.FragmentDownload;
import com.example.dezhiwkc.R;

/**
 * Covers the older getColor, getDrawable and setBackgroundDrawable calls.
 */
@SuppressWarnings("deprecation")
public class DoingTabClickListener implements View.OnClickListener {
	public DoingTabClickListener(FragmentDownload fragmentDownload) {
		fragment = fragmentDownload;
	}

	@Override
	public void onClick(View v) {
		FragmentDownload.getDoingCount(fragment).setTextColor(
				fragment.getResources().getColor(R.color.white));
		FragmentDownload.getDoingCount(fragment).setBackgroundDrawable(
				fragment.getResources().getDrawable(
						R.drawable.shape_bg_tab_selected));
		FragmentDownload.getDoneCount(fragment).setTextColor(
				fragment.getResources()
						.getColor(R.color.title_bg));
		FragmentDownload.getDoneCount(fragment).setBackgroundDrawable(null);
		FragmentDownload.getDoingList(fragment).setVisibility(View.VISIBLE);
		FragmentDownload.getDoneList(fragment).setVisibility(View.GONE);
	}

	final FragmentDownload fragment;
}
