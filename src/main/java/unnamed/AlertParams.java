/*
 * Plain public holder for alert-dialog settings that callers fill in before a dialog is built:
 * context, icon, title, message, custom view, list adapter with checked item, button texts,
 * listeners and messages, and key and cancel handling.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.widget.ListAdapter;

public class AlertParams {
	public boolean cancelable;
	public ListAdapter adapter;
	public int checkedItem;
	public DialogInterface.OnCancelListener cancelListener;
	public Context context;
	public DialogInterface.OnKeyListener keyListener;
	public Drawable icon;
	public CharSequence title;
	public CharSequence message;
	public View view;
	public CharSequence positiveButtonText;
	public DialogInterface.OnClickListener positiveButtonListener;
	public CharSequence negativeButtonText;
	public DialogInterface.OnClickListener negativeButtonListener;
	public Message positiveButtonMessage;
	public Message negativeButtonMessage;
	public DialogInterface.OnClickListener neutralButtonListener;
	public boolean forceInverseBackground;
	
	public AlertParams() {
		// A new instance starts non-cancelable, with checkedItem -1 and no forced inverse
		// background; every other field starts null.
		cancelable = false;
		checkedItem = -1;
		forceInverseBackground = false;
	}
}
