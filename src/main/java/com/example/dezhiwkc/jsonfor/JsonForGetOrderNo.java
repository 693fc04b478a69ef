/*
 * Parses the get-order-number reply. decode returns true only when statuscode is "100" and
 * body.orderno is present. Otherwise getOrderno stays null, while getMsg holds the server message
 * whenever head was parsed.
 */
package com.example.dezhiwkc.jsonfor;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取订单号的返回：{head:{statuscode,message}, body:{orderno}}
 */
public class JsonForGetOrderNo
{
	private String message = "";
	private String orderno;

	public boolean decode(String json) 
	{
		// False covers empty input, malformed JSON, a missing field and any status other than 100
		// alike; callers can tell these apart only through getMsg.
		boolean passreturn=false;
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
					JSONObject obj_body = obj.getJSONObject("body");
					this.orderno = obj_body.getString("orderno");
					passreturn = true;
				}
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return passreturn;
	}

	public String getOrderno() {
		return orderno;
	}

	public String getMsg() {
		return message;
	}
}
