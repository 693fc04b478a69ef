/*
 * Decodes a version check response and stores the version and download strings from the body on
 * status "100". No version comparison happens here, so callers compare getVersion with their own
 * value.
 */
package com.example.dezhiwkc.jsonfor;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonForUpdateVersion
{
	private String message = "";
	private String version;
	private String download;

	public boolean decode(String json) 
	{
		boolean passreturn=false;
		if (!TextUtils.isEmpty(json))
		{
			try
			{
				JSONObject obj = new JSONObject(json);
				JSONObject obj_head = obj.getJSONObject("head");
				String statuscode = obj_head.getString("statuscode");
				// The message is kept even when the status is not "100". If version or download is
				// missing, the JSONException is caught and false is returned, and version may
				// already have been replaced.
				this.message = obj_head.getString("message");
				if (statuscode.equals("100"))
				{
					JSONObject obj_body = obj.getJSONObject("body");
					this.version = obj_body.getString("version");
					this.download = obj_body.getString("download");
					passreturn = true;
				}
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return passreturn;
	}
	
	public String getDownload() {
		return download;
	}
	public String getVersion() {
		return version;
	}
	public String getmMessage() {
		return message;
	}
	public void setDownload(String download) {
		this.download = download;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public void setmMessage(String message) {
		this.message = message;
	}
}
