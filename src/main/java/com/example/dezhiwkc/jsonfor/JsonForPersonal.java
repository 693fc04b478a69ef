/*
 * Decodes a profile response into one PersonalInfo built from fourteen string keys of the body.
 * Unlike the other decoders here, message has no starting value and is null until a decode reaches
 * the head. decode returns true for status "100" even when no body is present.
 */
package com.example.dezhiwkc.jsonfor;

import android.text.TextUtils;

import com.example.dezhiwkc.entity.PersonalInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonForPersonal {

	private String message;
	private PersonalInfo pinfo;

	public boolean decode(String json) {
		boolean passreturn = false;
		if (TextUtils.isEmpty(json))
			passreturn = false;
		else {

			try {
				JSONObject obj = new JSONObject(json);
				JSONObject obj_head = obj.getJSONObject("head");
				String statuscode = obj_head.getString("statuscode");
				this.message = obj_head.getString("message");
				if (statuscode.equals("100")) {
					// When the body is absent, pinfo is left as it was: null on a first decode, or
					// the earlier profile after a previous one. The method still returns true.
					if(obj.has("body")){
					JSONObject obj_body = obj.getJSONObject("body");
					// All fourteen keys must exist. If one is missing, the JSONException is
					// caught, pinfo is not replaced and false is returned.
					this.pinfo = new PersonalInfo(
							obj_body.getString("account"),
							obj_body.getString("nickname"),
							obj_body.getString("namecn"),
							obj_body.getString("sexual"),
							obj_body.getString("birthday"),
							obj_body.getString("grade"),
							obj_body.getString("area"),
							obj_body.getString("school"),
							obj_body.getString("mobile"),
							obj_body.getString("qq"),
							obj_body.getString("memberinfo"),
							obj_body.getString("memberexptime"),
							obj_body.getString("memberperiod"),
							obj_body.getString("dezhiaccount"));	
					}
					passreturn = true;
				} else
					passreturn = false;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return passreturn;
	}

	public String getmMessage() {
		return message;
	}

	public PersonalInfo getpInfo() {
		return pinfo;
	}

	public void setmMessage(String message) {
		this.message = message;
	}

	public void setpInfo(PersonalInfo pinfo) {
		this.pinfo = pinfo;
	}

}
