/*
 * Feeds the download fragment's finished-download list into a list view. Each row reads its
 * DownloadInfo from the fragment's done list by position. It shows the play and delete controls
 * only for the row the fragment has selected, and only while that list is not collapsed. Row views
 * are recycled through a DownloadItemViewHolder kept in the view's tag, and each bind attaches new
 * play and delete listeners for that row.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.dezhiwkc.FragmentDownload;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.entity.DownloadInfo;

public class DownloadedListAdapter extends BaseAdapter {

    final FragmentDownload fragment;

    public DownloadedListAdapter(FragmentDownload download) {
        fragment = download;

    }

    @Override
    public int getCount() {
        // Count, item and row all read the fragment's done list live, so a change to that list
        // needs notifyDataSetChanged before the next layout.
        return FragmentDownload.getDoneInfos(fragment).size();
    }

    @Override
    public Object getItem(int position) {
        return FragmentDownload.getDoneInfos(fragment).get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView,
            ViewGroup parent) {
        DownloadItemViewHolder holder;
        // Only a freshly inflated row runs the findViewById lookups; a recycled row gets its
        // holder back from the tag set here.
        if (convertView == null) {
            holder = new DownloadItemViewHolder(this);
            
            convertView = FragmentDownload.getInflater(fragment).inflate(
                    R.layout.downloaded_item_layout, null);
            holder.titleView = (TextView) convertView
                    .findViewById(R.id.downloaded_item_titleTextView);
            holder.playButton = (Button) convertView
                    .findViewById(R.id.downloaded_item_playButton);
            holder.deleteButton = (Button) convertView
                    .findViewById(R.id.downloaded_item_deleteButton);
            holder.controlsLayout = (LinearLayout) convertView
                    .findViewById(R.id.downloaded_item_controlsLayout);
            convertView.setTag(holder);
        } else {
            holder = (DownloadItemViewHolder) convertView.getTag();
        }
        // Example: with done selection 2 and the list not collapsed, only row 2 shows its
        // controls. Every other row, and row 2 once the list collapses, gets GONE. The else branch
        // is needed because a recycled view keeps whatever visibility it had before.
        if (FragmentDownload.getDoneSelection(fragment) == position && !FragmentDownload.isDoneCollapsed(fragment)) {
            holder.controlsLayout.setVisibility(View.VISIBLE);
        } else {
            holder.controlsLayout.setVisibility(View.GONE);
        }
        DownloadInfo info = FragmentDownload.getDoneInfos(fragment).get(
                position);
        holder.titleView.setText(info.getTitle());

        // Listeners are replaced on every bind, because a recycled view would otherwise keep the
        // position and info of the row it showed before.
        holder.playButton.setOnClickListener(new PlayVideoClickListener(this, position));

        holder.deleteButton.setOnClickListener(new DeleteItemClickListener(this, info));

        return convertView;
    }

    
}
