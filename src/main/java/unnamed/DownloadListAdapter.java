/*
 * Adapter for the in-progress download list; it reads rows from the fragment's doing list on each
 * call, so a replaced list shows after notifyDataSetChanged. getView reuses recycled rows through
 * a tag holder, sets title and progress, shows the control bar only for the selected,
 * non-collapsed row, and picks the play button look from the download state and the fragment's
 * waiting set. Each bind attaches fresh listeners that carry that row's DownloadInfo and position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.dezhiwkc.FragmentDownload;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.entity.DownloadInfo;

public class DownloadListAdapter extends BaseAdapter {
	public DownloadListAdapter(FragmentDownload fragmentDownload) {
	    fragment = fragmentDownload;
    }

	@Override
	public int getCount() {
		return FragmentDownload.getDoingInfos(fragment).size();
	}

	@Override
	public Object getItem(int position) {
		return FragmentDownload.getDoingInfos(fragment).get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DownloadListItemHolder holder;
		if (convertView == null) {
			holder = new DownloadListItemHolder(this);
			convertView = FragmentDownload.getInflater(fragment).inflate(R.layout.layout_download_listviewitem, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_list_item_title_doing);
			holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress_list_item);
			holder.playButton = (Button) convertView.findViewById(R.id.bt_list_item_download);
			holder.deleteButton = (Button) convertView.findViewById(R.id.bt_list_item_delete);
			holder.controlsLayout = (LinearLayout) convertView.findViewById(R.id.item_bar_controls);
			convertView.setTag(holder);
		} else {
			holder = (DownloadListItemHolder) convertView.getTag();
		}
		DownloadInfo info = FragmentDownload.getDoingInfos(fragment).get(position);
		holder.titleView.setText(info.getTitle());
		// An empty progress string shows as 1: "" gives 1, "45" gives 45; a non-numeric value
		// makes parseInt throw.
		holder.progressBar.setProgress(Integer.parseInt(info.getPgr().equals("") ? "1" : info.getPgr()));
		// With selection 2 and not collapsed, only row 2 shows controls; clicking row 2 again sets
		// selection to -1 and no row shows them.
		if ((FragmentDownload.getDoingSelection(fragment) != position) || FragmentDownload.isDoingCollapsed(fragment)) {
			holder.controlsLayout.setVisibility(View.GONE);
		} else {
			holder.controlsLayout.setVisibility(View.VISIBLE);
		}
		// A row waiting for its pause shows the waiting button the click set, also on a reused view
		if (!FragmentDownload.getWaitingIds(fragment).contains(info.getVideoid())) {
			// Other states keep whatever image the reused view already had, though the button is
			// still enabled.
			if (info.getState().equals("2")) {
				holder.playButton.setBackgroundResource(R.drawable.downloading);
			} else if (info.getState().equals("3")) {
				holder.playButton.setBackgroundResource(R.drawable.play);
			}
			holder.playButton.setEnabled(true);
			holder.playButton.setClickable(true);
		} else {
			holder.playButton.setBackgroundResource(R.drawable.waiting);
			holder.playButton.setEnabled(false);
			holder.playButton.setClickable(false);
		}
		holder.playButton.setOnClickListener(new DownloadButtonClickListener(this, info, position));

		holder.deleteButton.setOnClickListener(new DeleteConfirmListener(this, info));
		return convertView;
	}

	final FragmentDownload fragment;
}
