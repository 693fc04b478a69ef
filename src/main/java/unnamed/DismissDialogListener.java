/*
 * Dialog button that only dismisses its dialog; it is built for a DownloadButtonClickListener and
 * does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    
    final DownloadButtonClickListener owner;
    
    DismissDialogListener(DownloadButtonClickListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    
}
