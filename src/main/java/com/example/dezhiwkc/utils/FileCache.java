/*
 * Picks the cache directory once, at construction: external storage when it is mounted and the
 * app's external cache directory is available, the internal cache otherwise. The directory is
 * created if it is missing.
 */
package com.example.dezhiwkc.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * @explain 缓存目录：有SD卡时用应用在SD卡上的缓存目录，否则用手机内的缓存目录
 */
public class FileCache {

	private File cacheDir;

	public FileCache(Context context) {
		// Both checks are needed, because getExternalCacheDir can return null even when storage
		// reports as mounted.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				&& context.getExternalCacheDir() != null) {
			cacheDir = context.getExternalCacheDir();
		} else {
			cacheDir = context.getCacheDir();
		}
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
	}

	public File getCacheDir() {
		return cacheDir;
	}
}
