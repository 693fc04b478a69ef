/*
 * Shows a loading dialog with the given message. If one is already visible, only its message
 * changes, and it keeps its earlier cancelable flag and cancel listener. Otherwise any old dialog
 * is dismissed, and a new ProgressDialog is built with these settings and shown.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.alipay.android.app.widget.Loading;

public class LoadingShowTask implements Runnable {
	final Loading loading;
	private final boolean cancelable;
	private final CharSequence message;
	private final DialogInterface.OnCancelListener cancelListener;
	
	public LoadingShowTask(Loading loading, boolean flag,
			DialogInterface.OnCancelListener onCancelListener, CharSequence charSequence) {
		this.loading = loading;
		cancelable = flag;
		cancelListener = onCancelListener;
		message = charSequence;
	}
	
	public void run() {
		if (Loading.getDialog(loading) != null && Loading.getDialog(loading).isShowing()) {
			Loading.getDialog(loading).setMessage(message);
		} else {
			loading.dismiss();
			Loading.setDialog(loading, new ProgressDialog(Loading.getContext(loading)));
			Loading.getDialog(loading).setCancelable(cancelable);
			Loading.getDialog(loading).setOnCancelListener(cancelListener);
			Loading.getDialog(loading).setMessage(message);
			Loading.getDialog(loading).show();
		}
	}
}
