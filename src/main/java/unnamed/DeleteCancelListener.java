/*
 * Cancel button of the download-delete warning: it only dismisses the dialog and deletes nothing.
 */
package unnamed;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    
    final DeleteConfirmListener owner;
    
    DeleteCancelListener(DeleteConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
    
}
