/*
 * Toggles which row of the in-progress download list shows its controls: clicking the selected row
 * collapses it and sets the selection to -1, clicking another row selects and expands it, then the
 * adapter redraws.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.example.dezhiwkc.FragmentDownload;

public class DoingItemClickListener implements AdapterView.OnItemClickListener {
	public DoingItemClickListener(FragmentDownload fragmentDownload) {
	    fragment = fragmentDownload;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (FragmentDownload.getDoingSelection(fragment) == position) {
			FragmentDownload.setDoingCollapsed(fragment,true);
			FragmentDownload.setDoingSelection(fragment,-1);
		} else {
			FragmentDownload.setDoingSelection(fragment,position);
			FragmentDownload.setDoingCollapsed(fragment,false);
		}
		FragmentDownload.getDoingAdapter(fragment).notifyDataSetChanged();
	}
	final FragmentDownload fragment;
}
