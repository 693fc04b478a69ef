/*
 * Sends a UTF-8 form-encoded POST with Apache HttpClient and reads the reply as a string. One
 * instance is used in order: openUrl builds the client once and prepares the request, request
 * executes it and keeps the response, receive or getResponseCode read that response, and close
 * shuts the connection manager down. Calling receive before request yields null. The PHP session
 * id travels through Global.PHPSESSID: receive(tag) copies a PHPSESSID cookie from the client's
 * cookie store into it, and the two-argument openUrl sends it back as a Cookie header on later
 * requests.
 */
package com.example.dezhiwkc.net;

import android.text.TextUtils;
import android.util.Log;

import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.utils.P;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

/**
 * @explain HTTP网络连接
 *
 */
public class HttpConnection implements Connection {

	private HttpClient client = null;
	private HttpPost post = null;
	private HttpResponse response = null;
	/**
	 * Stays -1 until a request completes; getResponseCode uses -2 when there is no response at
	 * all.
	 */
	private int responseCode = -1;
	/**
	 * Limit for each route; createClient sets the total pool limit to 10 as well.
	 */
	private static int maxConnections = 10;   // 每个路由的最大连接数
	/**
	 * Used for the connect, socket read and pool-wait timeouts alike.
	 */
	private static int timeoutMillis = 30000; // 连接超时时间

	/**
	 * Builds the same request as the two-argument openUrl but adds no Cookie header, so the
	 * request carries no stored session id. Parameters go in the map's iteration order, which for
	 * a TreeMap is key order; a null map throws.
	 */
	public void openUrl(final String tag, final String url, Map<String, String> map) {
		client = createClient();
		post = new HttpPost(url);
		// 转化post请求参数
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		for (String key : map.keySet()) {
			pairs.add(new BasicNameValuePair(key, map.get(key)));
		}
		try {
			// UTF-8 is a charset Java must support, so the checked exception is not expected here.
			post.setEntity(new UrlEncodedFormEntity(pairs, HTTP.UTF_8));
		} catch (UnsupportedEncodingException e) {
		}
	}

	@Override
	public void openUrl(final String url, Map<String, String> map) {
		client = createClient();
		post = new HttpPost(url);
		// 转化post请求参数
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		for (String key : map.keySet()) {
			pairs.add(new BasicNameValuePair(key, map.get(key)));
		}
		try {
			post.setEntity(new UrlEncodedFormEntity(pairs, HTTP.UTF_8));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		// The header is added only when a session id is stored, so a request made before any
		// session id is saved goes without it.
		if(!TextUtils.isEmpty(Global.PHPSESSID)){
			post.setHeader("Cookie","PHPSESSID="+ Global.PHPSESSID);
			P.systemOut("请求时携带cookie == >PHPSESSID");
		}
	}

	@Override
	public String receive() {
		String str = null;
		try {
			// Reads the whole entity as UTF-8, which consumes its content, so receive is meant to
			// run once per request.
			str = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);
			Header header = response.getFirstHeader("Set-Cookie");
			if (header != null) {
				P.systemOut("-The Cookie is-" + header.getName());
			}
			// The cast holds because createClient always builds a DefaultHttpClient; in this form
			// the cookies are only logged.
			CookieStore mCookie = ((AbstractHttpClient) client).getCookieStore();
			List<Cookie> cookies = mCookie.getCookies();
			if (cookies.isEmpty()) {
				P.systemOut("-The cookies is empty-");
			}
			return str;
		} catch (Exception e) {
		}
		// Any failure, including a null response when request was not called or failed, ends here
		// and yields null.
		return null;
	}
	/**
	 * Works like receive(), but also walks the client's cookie store and copies the value of each
	 * cookie named PHPSESSID into Global.PHPSESSID, so with several such cookies the last one
	 * wins.
	 */
	public String receive(final String tag) {
		String str = null;
		try {
			str = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);
			Header header = response.getFirstHeader("Set-Cookie");
			if (header != null) {
				P.systemOut("-The Cookie is-" + header.getName());
			}
			Cookie cookie = null;
			CookieStore mCookie = ((AbstractHttpClient) client).getCookieStore();
			List<Cookie> cookies = mCookie.getCookies();
			if (cookies.isEmpty()) {
				P.systemOut("-The cookies is empty-");
			}else{
				for (int i = 0; i < cookies.size(); i++) {
					cookie = cookies.get(i);
					if("PHPSESSID".equals(cookie.getName())){
						Global.PHPSESSID=cookie.getValue();
						P.systemOut("-The name is-" + cookie.getName());
						P.systemOut("登录时获取cookie == >PHPSESSID");
					}

				}
			}
			return str;
		} catch (Exception e) {
		}
		return null;
	}
	@Override
	public boolean request() {
		try {
			// Returns true only for status 200. A 302 or 500 returns false but keeps the response,
			// so getResponseCode still reports it. Network errors and timeouts are swallowed and
			// also return false.
			response = client.execute(post);
			responseCode = response.getStatusLine().getStatusCode();
			Log.v("TAG","----The responseCode is -----"+responseCode);
			if (responseCode == HttpStatus.SC_OK) {
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

	@Override
	public void close() {
		client.getConnectionManager().shutdown();
	}

	/**
	 * Reads the status from the stored response; -2 means no response object exists.
	 */
	public int getResponseCode() {
		if (response != null) {
			responseCode = response.getStatusLine().getStatusCode();
		} else {
			responseCode = -2;
		}
		return responseCode;
	}

	/**
	 * Built once per instance: later openUrl calls reuse the same client and its cookie store,
	 * which is how receive(tag) can see cookies set by earlier requests.
	 */
	private HttpClient createClient() {
		if (client == null) {

			BasicHttpParams params = new BasicHttpParams();

			// Default connection and socket timeout of 30 seconds.
			HttpConnectionParams.setConnectionTimeout(params, timeoutMillis);
			HttpConnectionParams.setSoTimeout(params, timeoutMillis);
			HttpConnectionParams.setTcpNoDelay(params, true);
			HttpConnectionParams.setSocketBufferSize(params, 8192);

			// Set the protocol version and user agent, then register standard protocols.
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setUserAgent(params, String.format("android-async-http/%s (http://loopj.com/android-async-http)", "1.4.3"));


			final SchemeRegistry schemeRegistry = new SchemeRegistry();
			schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
			schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
			// The per-route and the total limit are both 10, so a single route can use the whole
			// pool.
			ConnManagerParams.setMaxConnectionsPerRoute(params, new ConnPerRouteBean(maxConnections));

			ConnManagerParams.setMaxTotalConnections(params, 10);
			// Here the timeout is how long to wait for a free pooled connection.
			ConnManagerParams.setTimeout(params, timeoutMillis);

			// A thread-safe pooled manager lets one client serve requests from several threads at
			// once.
			ThreadSafeClientConnManager manager = new ThreadSafeClientConnManager(params, schemeRegistry);
			client = new DefaultHttpClient(manager, params);


		}
		return client;
	}

}
