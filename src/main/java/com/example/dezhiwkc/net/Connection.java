/*
 * One request cycle: openUrl prepares it, request sends it, receive reads the reply, and close
 * releases resources.
 */
package com.example.dezhiwkc.net;

import java.util.Map;

public interface Connection {
	/**
	 * 接入
	 */
	public void openUrl(final String url, Map<String, String> map);
	/**
	 * 接收
	 */
	public String receive();
	/**
	 * 请求
	 */
	public boolean request();
	/**
	 * 连接关闭 释放连接池
	 */
	public void close();
}
