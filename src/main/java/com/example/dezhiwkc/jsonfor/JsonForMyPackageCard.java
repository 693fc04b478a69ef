/*
 * Decodes a response whose body is an array of card records into MyPackage_CardInfo objects, built
 * in array order. A status other than "100" or an empty input returns false, but a non-empty input
 * still has its head message stored first. Results are read afterwards through getData_list and
 * getmMessage.
 */
package com.example.dezhiwkc.jsonfor;

import android.text.TextUtils;

import com.example.dezhiwkc.entity.MyPackage_CardInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonForMyPackageCard 
{
	private String message = "";
	private List<MyPackage_CardInfo> data_list = new ArrayList<MyPackage_CardInfo>();
	
	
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
				this.message = obj_head.getString("message");
				if (statuscode.equals("100"))
				{
					JSONArray obj_array = obj.getJSONArray("body");
					// The list is replaced with a new one only once the status is "100". An empty
					// body array leaves it empty and still returns true.
					this.data_list = new ArrayList<MyPackage_CardInfo>();
					MyPackage_CardInfo item = null;
					if (obj_array.length() != 0) {
						for (int i = 0; i < obj_array.length(); i++) 
						{
							JSONObject obj_temp = (JSONObject) obj_array.get(i);
							// The id, coupontype, money, usestatus and expiretime keys are all
							// read as strings, even amounts and times. If any one is missing, the
							// JSONException is caught and false is returned, and the list keeps
							// only the cards built before that one.
							item = new MyPackage_CardInfo(obj_temp.getString("id"), obj_temp.getString("coupontype"), obj_temp.getString("money"), obj_temp.getString("usestatus"), obj_temp.getString("expiretime"));
							this.data_list.add(item);
						}
					}
					
					passreturn=true;
				}
				else
					passreturn=false;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return passreturn;
	}
	
	
	public List<MyPackage_CardInfo> getData_list() {
		return data_list;
	}
	
	public String getmMessage() {
		return message;
	}

	public void setData_list(List<MyPackage_CardInfo> data_list) {
		this.data_list = data_list;
	}

	public void setmMessage(String message) {
		this.message = message;
	}

	
}
