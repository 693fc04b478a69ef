/*
 * Decodes a response whose head carries statuscode and message and whose body is an array of class
 * entries, and turns each entry into a ClassInfo. decode returns true only for status "100" with
 * every entry parsed. Results are read afterwards through getData_list and getMsg.
 */
package com.example.dezhiwkc.jsonfor;

import android.text.TextUtils;

import com.example.dezhiwkc.entity.ClassInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonForClassList 
{
	private String msg = "";
	private List<ClassInfo> data_list = new ArrayList<ClassInfo>();
	
	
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
				this.msg = obj_head.getString("message");
				if (statuscode.equals("100"))
				{
					JSONArray obj_array = obj.getJSONArray("body");
					// A fresh list replaces the old one on each successful status, so results
					// never pile up across decodes. An empty body array leaves the list empty and
					// still returns true.
					this.data_list = new ArrayList<ClassInfo>();
					ClassInfo item = null;
					if (obj_array.length() != 0) {
						for (int i = 0; i < obj_array.length(); i++) 
						{
							JSONObject obj_temp = (JSONObject) obj_array.get(i);
							
							// All nine keys must exist in every entry. If one is missing, the
							// JSONException is caught and false is returned, and the new list
							// keeps only the entries built before the failing one. For example, a
							// bad third entry leaves two items.
							item = new ClassInfo(obj_temp.getString("imgUrl"), obj_temp.getString("course_teacherName"), obj_temp.getString("rank"), obj_temp.getString("teacherAvatar"), obj_temp.getString("intro"), obj_temp.getString("course_intro"), obj_temp.getString("videoid"),obj_temp.getString("videoname"), obj_temp.getString("sort"));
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
	
	
	public List<ClassInfo> getData_list() {
		return data_list;
	}
	
	public String getMsg()
	{
		return msg;
	}
	public void setData_list(List<ClassInfo> data_list) {
		this.data_list = data_list;
	}

	public void setMsg(String msg)
	{
		this.msg = msg;
	}

	
}
