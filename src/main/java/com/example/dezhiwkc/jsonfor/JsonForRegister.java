/*
 * Decodes a registration response, keeping the new userid and the head message. On success it
 * passes a description string to the login screen through the static LoginSuccessShow.Show_Msg.
 * decode returns true only for status "100" with userid and desc both present.
 */
package com.example.dezhiwkc.jsonfor;

import android.text.TextUtils;

import com.example.dezhiwkc.login.LoginSuccessShow;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonForRegister
{
	private String userid;
	private String message = "";
	
	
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
				if (statuscode.equals("100"))
				{
					JSONObject obj_body = obj.getJSONObject("body");
					this.userid = obj_body.getString("userid");
					String desc=obj_body.getString("desc");
					// When the server sends an empty desc, a fixed default message is used so the
					// shared message is never left blank after a successful decode.
					if(desc.isEmpty())
						desc="您已成为启航的一员！";
					LoginSuccessShow.Show_Msg=desc;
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
	public String getmId() {
		return userid;
	}

	public void setMsg(String msg)
	{
		this.message = msg;
	}
	public void setmId(String id) {
		this.userid = id;
	}

	
}
