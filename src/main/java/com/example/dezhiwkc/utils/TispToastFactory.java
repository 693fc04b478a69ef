/*
 * Builds a short-duration toast for a message; the caller still has to call show on it.
 */
package com.example.dezhiwkc.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * @explain 提示信息
 */
public class TispToastFactory {

	public static Toast getToast(Context context, String msg) {
		return Toast.makeText(context, msg, Toast.LENGTH_SHORT);
	}
}
