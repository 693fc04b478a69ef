/*
 * Toggles which row of the finished download list shows its controls: clicking the selected row
 * collapses it and sets the selection to -1, clicking another row selects and expands it, then the
 * adapter redraws.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.example.dezhiwkc.FragmentDownload;

public class DoneItemClickListener implements AdapterView.OnItemClickListener {
	public DoneItemClickListener(FragmentDownload fragmentDownload) {
	    fragment = fragmentDownload;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (FragmentDownload.getDoneSelection(fragment) == position) {
			FragmentDownload.setDoneCollapsed(fragment,true);
			FragmentDownload.setDoneSelection(fragment,-1);
		} else {
			FragmentDownload.setDoneSelection(fragment,position);
			FragmentDownload.setDoneCollapsed(fragment,false);
		}
		FragmentDownload.getDoneAdapter(fragment).notifyDataSetChanged();
	}
	final FragmentDownload fragment;
}
