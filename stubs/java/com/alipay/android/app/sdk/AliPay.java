/*
 * Stand-in for the payment SDK's AliPay (outside code, not the real SDK): pay() takes the signed
 * order string and answers at once with the pay result that was set last through
 * Result.setPayResult, which is "not paid" unless a test's own call set another one; each answer
 * is given once. It shows nothing, installs nothing and does not post to the handler.
 * Its static accessors are what the SDK's inner parts in unnamed/ call.
 */
package com.alipay.android.app.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.alipay.android.app.util.FileDownloader;

public class AliPay {

	/** Guards the pay result between the pay call and the dialogs that set it. */
	public static final Object sLock = new Object();

	private final Activity activity;
	private final Handler handler;
	private String orderInfo = "";
	private FileDownloader downloader = new FileDownloader();
	private Dialog dialog;
	private boolean installCanceled;
	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
		}
	};
	private final Runnable timeoutTask = new Runnable() {
		@Override
		public void run() {
		}
	};

	public AliPay(Activity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	/** Blocks no longer than it takes to read the result; call it off the UI thread like the real one. */
	public String pay(String orderInfo) {
		this.orderInfo = orderInfo;
		synchronized (sLock) {
			return Result.takePayResult();
		}
	}

	public static FileDownloader getDownloader(AliPay pay) {
		return pay.downloader;
	}

	public static void setDialog(AliPay pay, Dialog dialog) {
		pay.dialog = dialog;
	}

	public static void setInstallCanceled(AliPay pay, boolean canceled) {
		pay.installCanceled = canceled;
	}

	public static Context getContext(AliPay pay) {
		return pay.activity;
	}

	/** The order string, checked by Utils.isVerifyURL. */
	public static String getOrderInfo(AliPay pay) {
		return pay.orderInfo;
	}

	/** The address of the web pay page. */
	public static String getWapPayUrl(AliPay pay) {
		return pay.orderInfo;
	}

	/** The web pay page's timeout in seconds. */
	public static int getWapPayTimeout(AliPay pay) {
		return 30;
	}

	/** Goes on with the pay: the stand-in has nothing more to do, the waiting pay() reads the result. */
	public static void continuePay(AliPay pay) {
		synchronized (sLock) {
			sLock.notify();
		}
	}

	public static Dialog getDialog(AliPay pay) {
		return pay.dialog;
	}

	public static BroadcastReceiver getInstallReceiver(AliPay pay) {
		return pay.receiver;
	}

	public static Handler getHandler(AliPay pay) {
		return pay.handler;
	}

	/** Installs the downloaded pay plugin: the stand-in has none, so it goes on as continuePay does. */
	public static void installPlugin(AliPay pay) {
		continuePay(pay);
	}

	public static Runnable getTimeoutTask(AliPay pay) {
		return pay.timeoutTask;
	}

	/** Where the pay plugin would be saved. */
	public static String getPluginPath(AliPay pay) {
		return pay.activity.getCacheDir() + "/pay.apk";
	}

	/** Which plugin is installed: the stand-in has none. */
	public static String getPluginName(AliPay pay) {
		return pay.installCanceled ? "" : "safepay";
	}
}
