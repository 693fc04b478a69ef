/*
 * Decodes a login response into the user and membership fields. On success it also writes shared
 * static state that other classes read: Global.PLAY_VIDEO_ADDRESS_HEAD gets the video address, and
 * six FragmentMember prices come from one comma-separated price string. decode returns true only
 * for status "100" with every body key present. Callers read the stored values through the
 * getters.
 */
package com.example.dezhiwkc.jsonfor;

import android.text.TextUtils;

import com.example.dezhiwkc.FragmentMember;
import com.example.dezhiwkc.entity.Global;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonForLogin
{
	/**
	 * All of these fields except message stay null until a successful decode or a setter fills
	 * them.
	 */
	private String account;
	private String version;
	private String message = "";
	private String userid;
	private String phonevalid;
	private String memberinfo;
	private String memberexptime;
	private String memberperiod;
	private String membersubjectid;
	private String avatar;
	
	
	public boolean decode(String json) 
	{
		boolean passreturn=false;
		if (TextUtils.isEmpty(json))
			passreturn=false;
		else
		{
			
			
			try
			{
				JSONObject obj = new JSONObject(json);
				JSONObject obj_head = obj.getJSONObject("head");
				String statuscode = obj_head.getString("statuscode");
				// The message is taken from the head before the status check, so getmMessage also
				// describes failed logins.
				this.message = obj_head.getString("message");
				if (statuscode.equals("100"))
				{
					JSONObject obj_body = obj.getJSONObject("body");
					// Every body key is required. If a later key is missing, the fields assigned
					// before it keep their new values, the JSONException is caught, and false is
					// returned.
					this.version = obj_body.getString("version");
					this.account = obj_body.getString("account");
					this.userid = obj_body.getString("userid");
					this.phonevalid = obj_body.getString("phonevalid");
					this.memberinfo = obj_body.getString("memberinfo");
					this.memberexptime = obj_body.getString("memberexptime");
					this.memberperiod = obj_body.getString("memberperiod");
					this.membersubjectid = obj_body.getString("membersubjectid");
					this.avatar = obj_body.getString("avatar");
					
					Global.PLAY_VIDEO_ADDRESS_HEAD=obj_body.getString("videoip");
				
					// The price string must hold at least six numbers in a fixed order, three for
					// the g group and three for the c group, each as month, half-year and year.
					// For example, "10,50,90,20,100,180" gives price_g_m 10.0, price_g_hy 50.0,
					// price_g_y 90.0, price_c_m 20.0, price_c_hy 100.0 and price_c_y 180.0.
					String price=obj_body.getString("price");
					FragmentMember.price_g_m=Double.parseDouble(price.split(",")[0]);
					FragmentMember.price_g_hy=Double.parseDouble(price.split(",")[1]);
					FragmentMember.price_g_y=Double.parseDouble(price.split(",")[2]);
					FragmentMember.price_c_m=Double.parseDouble(price.split(",")[3]);
					FragmentMember.price_c_hy=Double.parseDouble(price.split(",")[4]);
					FragmentMember.price_c_y=Double.parseDouble(price.split(",")[5]);
					
					passreturn = true;
				}
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return passreturn;
	}
	
	
	public String getmAccount() {
		return account;
	}
	public String getmAvatar() {
		return avatar;
	}

	public String getmMemberexptime() {
		return memberexptime;
	}
	public String getmMemberinfo() {
		return memberinfo;
	}
	public String getmMemberperiod() {
		return memberperiod;
	}
	
	public String getmMembersubjectid() {
		return membersubjectid;
	}
	public String getmMessage() {
		return message;
	}
	public String getmPhonevalid() {
		return phonevalid;
	}
	public String getmUserid() {
		return userid;
	}
	public String getmVersion() {
		return version;
	}

	public void setmAccount(String account) {
		this.account = account;
	}

	public void setmAvatar(String avatar) {
		this.avatar = avatar;
	}
	
	public void setmMemberexptime(String memberexptime) {
		this.memberexptime = memberexptime;
	}

	public void setmMemberinfo(String memberinfo) {
		this.memberinfo = memberinfo;
	}

	public void setmMemberperiod(String memberperiod) {
		this.memberperiod = memberperiod;
	}

	
	public void setmMembersubjectid(String membersubjectid) {
		this.membersubjectid = membersubjectid;
	}

	public void setmMessage(String message) {
		this.message = message;
	}

	public void setmPhonevalid(String phonevalid) {
		this.phonevalid = phonevalid;
	}

	
	public void setmUserid(String userid) {
		this.userid = userid;
	}

	public void setmVersion(String version) {
		this.version = version;
	}

	
	}
