/*
 * Stand-in for the video player SDK's BMediaController (not the SDK): a plain bar with the
 * previous and next buttons the app hands listeners to, a play/pause button and the position
 * and duration of the BVideoView it is set on (updated once a second while shown).
 */
package com.baidu.cyberplayer.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class BMediaController extends LinearLayout {

	/** set by BVideoView.setMediaController */
	BVideoView player;
	private final Button prevButton;
	private final Button playButton;
	private final Button nextButton;
	private final TextView positionView;

	private final Runnable update = new Runnable() {
		@Override
		public void run() {
			update();
			postDelayed(this, 1000);
		}
	};

	public BMediaController(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		prevButton = new Button(context);
		prevButton.setText("<<");
		playButton = new Button(context);
		playButton.setText("||");
		nextButton = new Button(context);
		nextButton.setText(">>");
		positionView = new TextView(context);
		positionView.setTextColor(Color.WHITE);
		addView(prevButton);
		addView(playButton);
		addView(nextButton);
		addView(positionView);
		playButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (player != null) {
					if (player.isPlaying()) {
						player.pause();
					} else {
						player.start();
					}
				}
				update();
			}
		});
	}

	public void setPreNextListener(OnClickListener prev, OnClickListener next) {
		prevButton.setOnClickListener(prev);
		nextButton.setOnClickListener(next);
	}

	public void show() {
		setVisibility(VISIBLE);
	}

	public void hide() {
		setVisibility(GONE);
	}

	private void update() {
		if (player != null) {
			playButton.setText(player.isPlaying() ? "||" : ">");
			positionView.setText(time(player.getCurrentPosition()) + "/" + time(player.getDuration()));
		}
	}

	private static String time(int seconds) {
		return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		post(update);
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(update);
		super.onDetachedFromWindow();
	}
}
