/*
 * Parses replies to the SMS-code and forgotten-password requests from the head alone. decode is
 * true only for statuscode "100", and the message is kept for display whatever the code.
 */
package com.example.dezhiwkc.jsonfor;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 短信验证码、忘记密码的返回：只看 head
 */
public class JsonForSms
{
	private String message = "";

	/**
	 * Null or empty input returns false without touching message, so a reused instance still shows
	 * the last message it parsed.
	 */
	public boolean decode(String json)
	{
		boolean passreturn = false;
		if (!TextUtils.isEmpty(json))
		{
			try
			{
				JSONObject obj = new JSONObject(json);
				JSONObject obj_head = obj.getJSONObject("head");
				String statuscode = obj_head.getString("statuscode");
				this.message = obj_head.getString("message");
				if (statuscode.equals("100"))
				{
					passreturn = true;
				}
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return passreturn;
	}

	public String getMsg()
	{
		return message;
	}
}
