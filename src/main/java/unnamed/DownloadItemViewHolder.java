package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

class DownloadItemViewHolder {
    
    final DownloadListAdapter2 owner;
    
    public TextView titleView;
    public Button playButton;
    public Button deleteButton;
    public LinearLayout controlsLayout;

    DownloadItemViewHolder(DownloadListAdapter2 owner) {
        this.owner = owner;
    }
    
}
