package com.example.dezhiwkc.utils;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * @explain 工具方法
 */
public class MyUtil {

	/** 请求签名用的密钥，服务器持有同一个 */
	private static final String SIGN_KEY = "dezhiwkc-android";

	/**
	 * 按键名排序后的参数拼成 k=v&k=v...&key=密钥，取 MD5 作为 sign 参数加入
	 */
	public static TreeMap<String, String> addSigned(TreeMap<String, String> params) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : params.entrySet()) {
			sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
		}
		sb.append("key=").append(SIGN_KEY);
		params.put("sign", md5(sb.toString()));
		return params;
	}

	private static String md5(String s) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : d) {
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
