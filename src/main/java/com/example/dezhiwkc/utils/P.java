/*
 * Prints one debug message line to standard output.
 */
package com.example.dezhiwkc.utils;

/**
 * @explain 调试输出
 */
public class P {

	public static void systemOut(String msg) {
		System.out.println(msg);
	}
}
