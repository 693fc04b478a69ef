/*
 * Confirm button of the finished-download delete warning: it hands the row's DownloadInfo to a new
 * DeleteItemThread, so the deletion runs off the UI thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.example.dezhiwkc.entity.DownloadInfo;

class DeleteItemConfirmListener implements DialogInterface.OnClickListener {
    
    final DeleteItemClickListener owner;
    
    private final DownloadInfo info;

    DeleteItemConfirmListener(DeleteItemClickListener owner, DownloadInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        new DeleteItemThread(this, info).start();
    }
    
    
}
