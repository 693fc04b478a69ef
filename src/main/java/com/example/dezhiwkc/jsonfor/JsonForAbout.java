/*
 * Decodes a response with a head object (statuscode, message) and a body object holding content.
 * decode returns true only when the input is non-empty, statuscode equals "100" and body.content
 * exists. Any parse failure is printed and turns into false.
 */
package com.example.dezhiwkc.jsonfor;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonForAbout
{
	/**
	 * Starts as an empty string, so getmMessage returns non-null before any decode. content stays
	 * null until a successful decode.
	 */
	private String message = "";
	private String content;

	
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
				// The head message is stored before the status check, so it is kept even when the
				// status is not "100" and decode returns false.
				this.message = obj_head.getString("message");
				if (statuscode.equals("100"))
				{
					JSONObject obj_body = obj.getJSONObject("body");
					this.content = obj_body.getString("content");
					passreturn = true;
				}
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return passreturn;
	}
	
	
	public String getmContent() {
		return content;
	}
	public String getmMessage() {
		return message;
	}

	public void setmContent(String content) {
		this.content = content;
	}

	public void setmMessage(String message) {
		this.message = message;
	}

}
