/*
 * Parses the card-activation reply. decode returns true only for statuscode "100" and keeps the
 * server message for any code it reads, so getMsg can show why an activation failed.
 */
package com.example.dezhiwkc.jsonfor;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员卡激活的返回：{head:{statuscode,message}}
 */
public class JsonForCard
{
	private String message = "";

	public boolean decode(String json) 
	{
		// Stays false on empty input or any JSON error, such as a missing head object, and in that
		// case message keeps its previous value.
		boolean passreturn=false;
		if (!TextUtils.isEmpty(json))
		{
			try
			{
				JSONObject obj = new JSONObject(json);
				JSONObject obj_head = obj.getJSONObject("head");
				String statuscode = obj_head.getString("statuscode");
				this.message = obj_head.getString("message");
				passreturn = statuscode.equals("100");
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return passreturn;
	}

	public String getMsg() {
		return message;
	}
}
