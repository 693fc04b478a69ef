/*
 * Loads remote images into ImageViews in three tiers: a synchronized in-memory map, files in the
 * FileCache directory named by the URL's hash code, and a network download. DisplayImage shows a
 * memory hit at once, or else sets the default image and queues work on a five-thread pool.
 * loadBitmap exposes the private disk-then-network fetch statically, and isImageViewReused tells
 * whether a request's view now wants another URL. imageViews records the latest URL for each view,
 * weakly keyed so discarded views can be collected.
 */
package com.example.dezhiwkc.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.example.dezhiwkc.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ImageLoadRunnable;
import unnamed.ImageRequest;

/**
 * 图片异步加载：内存缓存、文件缓存（FileCache），加载中和没有图片时显示默认图
 */
public class ImageLoader {

	/** 内存缓存 */
	private Map<String, Bitmap> memoryCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	/** 文件缓存 */
	private FileCache fileCache;
	/** 每个ImageView最后要显示的地址 */
	private Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	/**
	 * A fixed pool of five threads, so at most five loads run at once and later requests wait in
	 * its queue.
	 */
	private ExecutorService executorService;
	/** 默认图 */
	private final int stub_id = R.drawable.ic_launcher;

	public ImageLoader(Context context) {
		fileCache = new FileCache(context);
		executorService = Executors.newFixedThreadPool(5);
	}

	/**
	 * 显示图片，先从内存缓存取，没有时先显示默认图再到后台加载
	 * @param url 图片地址
	 * @param imageView 显示的控件（它的Context须是Activity）
	 * @param b 调用方都传 false
	 */
	public void DisplayImage(String url, ImageView imageView, boolean b) {
		// Recorded before the cache check, so the newest call for a view supersedes any request
		// for it still pending.
		imageViews.put(imageView, url);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		} else {
			imageView.setImageResource(stub_id);
			// The default image goes in first so a recycled view does not keep showing its
			// previous picture while loading.
			executorService.submit(new ImageLoadRunnable(this, new ImageRequest(this, url, imageView)));
		}
	}

	/** 先从文件缓存取，没有再下载到文件缓存；取不到时返回null */
	private Bitmap getBitmap(String url) {
		// The file name is the decimal hash of the URL, possibly negative, so the same URL always
		// maps to the same file.
		File f = new File(fileCache.getCacheDir(), String.valueOf(url.hashCode()));
		// A file that exists but fails to decode falls through to a fresh download, which
		// overwrites it.
		Bitmap bitmap = f.exists() ? BitmapFactory.decodeFile(f.getPath()) : null;
		if (bitmap != null) {
			memoryCache.put(url, bitmap);
			return bitmap;
		}
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			// A non-200 response returns null before the file is opened, so nothing half-written
			// is left behind.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				conn.disconnect();
				return null;
			}
			InputStream is = conn.getInputStream();
			OutputStream os = new FileOutputStream(f);
			byte[] buffer = new byte[1024];
			for (int n; (n = is.read(buffer)) > 0;) {
				os.write(buffer, 0, n);
			}
			os.close();
			is.close();
			conn.disconnect();
			bitmap = BitmapFactory.decodeFile(f.getPath());
			if (bitmap != null) {
				memoryCache.put(url, bitmap);
			} else {
				// A download that does not decode as an image is removed, so the next call goes to
				// the network again instead of failing on the cached file.
				f.delete();
			}
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including a 30-second connect or read timeout, deletes the partly
			// written file.
			f.delete();
			return null;
		}
	}

	/** 控件已经换成显示别的地址 */
	public boolean isImageViewReused(ImageRequest request) {
		String url = imageViews.get(request.imageView);
		// A missing entry also counts as reused, so a view that is no longer tracked is skipped
		// too.
		return url == null || !url.equals(request.url);
	}

	public static Bitmap loadBitmap(ImageLoader imageLoader, String url) {
		return imageLoader.getBitmap(url);
	}
}
