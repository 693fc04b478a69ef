/*
 * Cancel button of the delete warning on a finished-download row: it only dismisses the dialog and
 * deletes nothing.
 */
package unnamed;

import android.content.DialogInterface;

class DeleteItemCancelListener implements DialogInterface.OnClickListener {
    
    final DeleteItemClickListener owner;
    
    DeleteItemCancelListener(DeleteItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    
}
