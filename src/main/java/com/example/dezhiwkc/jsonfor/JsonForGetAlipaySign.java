/*
 * Parses the order-signing reply. The head gives the status and message, and the body is read for
 * sign and sign_type only when statuscode is "100". decode must succeed before getSign or
 * getSign_type return anything but null.
 */
package com.example.dezhiwkc.jsonfor;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单签名的返回：{head:{statuscode,message}, body:{sign,sign_type}}
 */
public class JsonForGetAlipaySign
{
	private String message = "";
	private String sign;
	private String sign_type;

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
				this.message = obj_head.getString("message");
				// The body is read only on success. If sign_type is missing, the JSONException
				// leaves passreturn false even though sign may already have been set.
				if (statuscode.equals("100"))
				{
					JSONObject obj_body = obj.getJSONObject("body");
					this.sign = obj_body.getString("sign");
					this.sign_type = obj_body.getString("sign_type");
					passreturn = true;
				}
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return passreturn;
	}

	public String getSign() {
		return sign;
	}

	public String getSign_type() {
		return sign_type;
	}

	public String getMsg() {
		return message;
	}
}
