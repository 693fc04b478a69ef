/*
 * Dismisses a showing loading dialog and clears its reference, so a later show builds a new one;
 * any exception is ignored.
 */
package unnamed;

import com.alipay.android.app.widget.Loading;

public class LoadingDismissTask implements Runnable {
	final Loading loading;

	public LoadingDismissTask(Loading loading) {
		this.loading = loading;
	}

	public void run() {
		try {
			if (loading.isShowing()) {
				Loading.getDialog(loading).dismiss();
				Loading.setDialog(loading, null);
			}
		} catch (Exception exception) {
		}
	}
}
