/*
 * Supplies two 4×5 colour-matrix arrays, one darkening and one identity, and attaches a touch
 * listener to a view.
 */
package com.example.dezhiwkc.utils;

import android.view.View;

import unnamed.ButtonTouchFilterListener;

/**
 * @explain 按钮按下时背景变暗，抬起时恢复
 */
public class ImageButtonTool {

	/** 按下：颜色变暗 */
	public static float[] pressedMatrix() {
		// Rows are R, G, B and A. The 0.7 diagonal turns a channel value of 200 into 140, and
		// alpha is unchanged.
		return new float[] {
				0.7f, 0, 0, 0, 0,
				0, 0.7f, 0, 0, 0,
				0, 0, 0.7f, 0, 0,
				0, 0, 0, 1, 0 };
	}

	/** 抬起：原色 */
	public static float[] normalMatrix() {
		return new float[] {
				1, 0, 0, 0, 0,
				0, 1, 0, 0, 0,
				0, 0, 1, 0, 0,
				0, 0, 0, 1, 0 };
	}

	public static void setButtonStateChangeListener(View view) {
		view.setOnTouchListener(new ButtonTouchFilterListener());
	}
}
