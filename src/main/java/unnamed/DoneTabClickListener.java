/*
 * Switches the download screen to the finished tab: its counter gets white text on the
 * selected-tab background, the in-progress counter returns to the title color with no background,
 * and only the finished list stays visible.
 */
package unnamed;

import android.view.View;

import com.example.dezhiwkc.FragmentDownload;
import com.example.dezhiwkc.R;

/**
 * Covers the older getColor, getDrawable and setBackgroundDrawable calls.
 */
@SuppressWarnings("deprecation")
public class DoneTabClickListener implements View.OnClickListener {
	public DoneTabClickListener(FragmentDownload fragmentDownload) {
		fragment = fragmentDownload;
	}

	@Override
	public void onClick(View v) {
		FragmentDownload.getDoneCount(fragment).setTextColor(
				fragment.getResources().getColor(R.color.white));
		FragmentDownload.getDoneCount(fragment).setBackgroundDrawable(
				fragment.getResources().getDrawable(
						R.drawable.shape_bg_tab_selected));
		FragmentDownload.getDoingCount(fragment).setTextColor(
				fragment.getResources()
						.getColor(R.color.title_bg));
		FragmentDownload.getDoingCount(fragment).setBackgroundDrawable(null);
		FragmentDownload.getDoingList(fragment).setVisibility(View.GONE);
		FragmentDownload.getDoneList(fragment).setVisibility(View.VISIBLE);
	}

	final FragmentDownload fragment;
}
