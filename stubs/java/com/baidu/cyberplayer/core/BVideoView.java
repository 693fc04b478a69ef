/*
 * Stand-in for the video player SDK's BVideoView (not the SDK): a plain View in place of a device
 * player, with no decoding. It keeps the address it is given; start() reads the HLS playlist there
 * (http or a file) and adds up its #EXTINF durations, then reports prepared, lets the position
 * advance with the clock and reports completion at the end, through the listeners the app sets
 * (on the main thread). Positions are in seconds. It seeks, pauses and stops. The keys, decode
 * mode, cache info and info listener are ignored.
 */
package com.baidu.cyberplayer.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class BVideoView extends View {

	public interface OnPreparedListener {
		void onPrepared();
	}

	public interface OnCompletionListener {
		void onCompletion();
	}

	public interface OnErrorListener {
		boolean onError(int what, int extra);
	}

	public interface OnInfoListener {
		boolean onInfo(int what, int extra);
	}

	public interface OnPlayingBufferCacheListener {
		void onPlayingBufferCache(int percent);
	}

	private final Handler main = new Handler(Looper.getMainLooper());
	private OnPreparedListener onPrepared;
	private OnCompletionListener onCompletion;
	private OnErrorListener onError;
	private OnPlayingBufferCacheListener onBufferCache;

	private String path;
	private int duration;
	private int position;
	private long startedAt;
	private boolean loading;
	private boolean prepared;
	private boolean playing;
	/** stopPlayback and setVideoPath drop a playlist that is still being read */
	private int generation;

	private final Runnable completion = new Runnable() {
		@Override
		public void run() {
			synchronized (BVideoView.this) {
				if (!playing) {
					return;
				}
				playing = false;
				position = duration;
			}
			if (onCompletion != null) {
				onCompletion.onCompletion();
			}
		}
	};

	public BVideoView(Context context) {
		super(context);
	}

	public BVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static void setAKSK(String ak, String sk) {
	}

	public void setOnPreparedListener(OnPreparedListener l) {
		onPrepared = l;
	}

	public void setOnCompletionListener(OnCompletionListener l) {
		onCompletion = l;
	}

	public void setOnErrorListener(OnErrorListener l) {
		onError = l;
	}

	public void setOnInfoListener(OnInfoListener l) {
	}

	public void setOnPlayingBufferCacheListener(OnPlayingBufferCacheListener l) {
		onBufferCache = l;
	}

	public void setMediaController(BMediaController c) {
		c.player = this;
	}

	public void setDecodeMode(int mode) {
	}

	public void showCacheInfo(boolean show) {
	}

	public synchronized void setVideoPath(String p) {
		stop();
		path = p;
	}

	public synchronized int getDuration() {
		return duration;
	}

	public synchronized boolean isPlaying() {
		return playing;
	}

	public synchronized int getCurrentPosition() {
		if (!playing) {
			return position;
		}
		return (int) Math.min(duration, position + (SystemClock.uptimeMillis() - startedAt) / 1000);
	}

	public synchronized void seekTo(int pos) {
		boolean was = playing;
		pause();
		position = Math.max(0, prepared ? Math.min(pos, duration) : pos);
		if (was) {
			start();
		}
	}

	public synchronized void pause() {
		position = getCurrentPosition();
		playing = false;
		main.removeCallbacks(completion);
	}

	/** Plays on from the position; the first start reads the playlist and reports prepared. */
	public synchronized void start() {
		if (prepared) {
			if (!playing) {
				playing = true;
				startedAt = SystemClock.uptimeMillis();
				main.postAtTime(completion, startedAt + (duration - position) * 1000L);
			}
			return;
		}
		if (loading || path == null) {
			return;
		}
		loading = true;
		final int gen = generation;
		final String from = path;
		new Thread("BVideoView playlist") {
			@Override
			public void run() {
				int seconds = -1;
				try {
					seconds = playlistSeconds(from);
				} catch (Exception e) {
					e.printStackTrace();
				}
				final int result = seconds;
				main.post(new Runnable() {
					@Override
					public void run() {
						prepared(gen, result);
					}
				});
			}
		}.start();
	}

	private void prepared(int gen, int seconds) {
		synchronized (this) {
			if (gen != generation) {
				return;
			}
			loading = false;
			if (seconds >= 0) {
				prepared = true;
				duration = seconds;
				position = Math.min(position, duration);
			}
		}
		if (seconds < 0) {
			if (onError != null) {
				onError.onError(1, 0);
			}
			return;
		}
		if (onBufferCache != null) {
			onBufferCache.onPlayingBufferCache(100);
		}
		if (onPrepared != null) {
			onPrepared.onPrepared();
		}
		start();
	}

	public synchronized void stopPlayback() {
		stop();
	}

	private void stop() {
		generation++;
		main.removeCallbacks(completion);
		loading = false;
		prepared = false;
		playing = false;
		position = 0;
		duration = 0;
	}

	/** The sum of the playlist's #EXTINF durations, rounded up to seconds. */
	private static int playlistSeconds(String from) throws Exception {
		InputStream in;
		if (from.startsWith("http://") || from.startsWith("https://")) {
			HttpURLConnection c = (HttpURLConnection) new URL(from).openConnection();
			c.setConnectTimeout(10000);
			c.setReadTimeout(10000);
			if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IllegalStateException("HTTP " + c.getResponseCode() + " " + from);
			}
			in = c.getInputStream();
		} else {
			in = new FileInputStream(from.startsWith("file://") ? from.substring(7) : from);
		}
		BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		try {
			String line = r.readLine();
			if (line == null || !line.trim().equals("#EXTM3U")) {
				throw new IllegalStateException("not a playlist: " + from);
			}
			double total = 0;
			while ((line = r.readLine()) != null) {
				if (line.startsWith("#EXTINF:")) {
					String v = line.substring(8);
					total += Double.parseDouble(v.indexOf(',') < 0 ? v : v.substring(0, v.indexOf(',')));
				}
			}
			return (int) Math.ceil(total);
		} finally {
			r.close();
		}
	}
}
