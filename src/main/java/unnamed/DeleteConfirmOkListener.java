/*
 * Confirm button of the delete warning: it starts a DeleteDownloadThread for the chosen item, so
 * the database and file work runs off the UI thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.example.dezhiwkc.entity.DownloadInfo;

class DeleteConfirmOkListener implements DialogInterface.OnClickListener {
    
    final DeleteConfirmListener owner;
    
    private final DownloadInfo info;

    DeleteConfirmOkListener(DeleteConfirmListener owner, DownloadInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new DeleteDownloadThread(this, info).start();
    }

    
}
