/*
 * Stand-in for the payment SDK's Loading (outside code, not the real SDK): holds the progress
 * dialog that unnamed.LoadingShowTask and LoadingDismissTask show and close.
 */
package com.alipay.android.app.widget;

import android.app.ProgressDialog;
import android.content.Context;

public class Loading {

	private final Context context;
	private ProgressDialog dialog;

	public Loading(Context context) {
		this.context = context;
	}

	public static ProgressDialog getDialog(Loading loading) {
		return loading.dialog;
	}

	public static void setDialog(Loading loading, ProgressDialog dialog) {
		loading.dialog = dialog;
	}

	public static Context getContext(Loading loading) {
		return loading.context;
	}

	public boolean isShowing() {
		return dialog != null && dialog.isShowing();
	}

	public void dismiss() {
		if (isShowing()) {
			dialog.dismiss();
		}
		dialog = null;
	}
}
