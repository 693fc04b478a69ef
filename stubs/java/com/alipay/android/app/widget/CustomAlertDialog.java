/*
 * Stand-in for the payment SDK's CustomAlertDialog (outside code, not the real SDK): a plain alert
 * built by its Builder. getHandler() and getDialog() are what unnamed.DialogButtonClickListener calls.
 */
package com.alipay.android.app.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

public class CustomAlertDialog extends Dialog {

	/** Closes the dialog that a button message names. */
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			((DialogInterface) msg.obj).dismiss();
		}
	};

	public CustomAlertDialog(Context context) {
		super(context);
	}

	public static Handler getHandler(CustomAlertDialog dialog) {
		return dialog.handler;
	}

	public static Object getDialog(CustomAlertDialog dialog) {
		return dialog;
	}

	public static class Builder {

		private final AlertDialog.Builder builder;

		public Builder(Context context) {
			builder = new AlertDialog.Builder(context);
		}

		public Builder setTitle(CharSequence title) {
			builder.setTitle(title);
			return this;
		}

		public Builder setMessage(CharSequence message) {
			builder.setMessage(message);
			return this;
		}

		public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
			builder.setNegativeButton(text, listener);
			return this;
		}

		public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
			builder.setPositiveButton(text, listener);
			return this;
		}

		public Dialog show() {
			return builder.show();
		}
	}
}
