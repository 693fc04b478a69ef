/*
 * Dismisses the dialog for whichever button it is attached to.
 */
package unnamed;

import android.content.DialogInterface;

public class DismissButtonListener implements DialogInterface.OnClickListener {
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();	
	}

}
