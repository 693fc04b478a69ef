/*
 * Stand-in for the payment SDK's Utils (outside code, not the real SDK).
 */
package com.alipay.android.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class Utils {

	/** Whether the string is a web address that the SDK may open. */
	public static boolean isVerifyURL(String url) {
		return url != null && (url.startsWith("http://") || url.startsWith("https://"));
	}

	/** Whether the file is a package that can be installed. */
	public static boolean getUninatllApkInfo(Context context, String path) {
		return path != null && new File(path).isFile()
				&& context.getPackageManager().getPackageArchiveInfo(path, 0) != null;
	}

	public static void installApk(Context context, String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
