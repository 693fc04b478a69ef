package unnamed;

import android.content.DialogInterface;

public class DismissDialogListener3 implements DialogInterface.OnClickListener {
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();	
	}

}
