/*
 * Holds the title, play and delete buttons, and controls layout of one finished-download row, so
 * DownloadedListAdapter looks them up once per inflated view and reuses them when the view is
 * recycled.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

class DownloadItemViewHolder {
    
    final DownloadedListAdapter owner;
    
    public TextView titleView;
    public Button playButton;
    public Button deleteButton;
    public LinearLayout controlsLayout;

    DownloadItemViewHolder(DownloadedListAdapter owner) {
        this.owner = owner;
    }
    
}
