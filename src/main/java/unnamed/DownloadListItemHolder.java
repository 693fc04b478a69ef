/*
 * Holds one download-list row's title, progress bar, play and delete buttons, and controls layout,
 * so a row view keeps these references after a single lookup and can reuse them.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class DownloadListItemHolder {
    
    final DownloadListAdapter owner;
    
    public TextView titleView;
    public ProgressBar progressBar;
    public Button playButton;
    public Button deleteButton;
    public LinearLayout controlsLayout;

    DownloadListItemHolder(DownloadListAdapter owner) {
        this.owner = owner;
    }
    
    
}
