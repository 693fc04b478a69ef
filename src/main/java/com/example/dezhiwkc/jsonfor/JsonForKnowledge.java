/*
 * Decodes a status-"100" response whose body is an array of topics into one flat KnowledgeInfo
 * list. Each top-level item is followed directly by its extra_levelTwo children. Nesting below the
 * second level is never read, and it is only checked for whether it exists. The head message is
 * stored even when decode returns false.
 */
package com.example.dezhiwkc.jsonfor;

import android.text.TextUtils;

import com.example.dezhiwkc.entity.KnowledgeInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonForKnowledge 
{
	private String msg = "";
	private List<KnowledgeInfo> data_list = new ArrayList<KnowledgeInfo>();
	
	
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
					// A new list is made for each successful status, so earlier results are
					// dropped. A parse error part-way through leaves the entries added so far and
					// returns false.
					this.data_list = new ArrayList<KnowledgeInfo>();
					KnowledgeInfo item = null;
					if (obj_array.length() != 0) {
						for (int i = 0; i < obj_array.length(); i++) 
						{
							JSONObject obj_temp = (JSONObject) obj_array.get(i);
							// The fourth argument is true when the entry has no extra_levelTwo
							// array. For body [{A with children B and C}, {D}], the list becomes
							// A(false), B, C, D(true).
							item = new KnowledgeInfo(obj_temp.getString("title"), obj_temp.getString("id"),obj_temp.getString("parentid"), !obj_temp.has("extra_levelTwo"));
							this.data_list.add(item);
							if(obj_temp.has("extra_levelTwo"))
							{
								JSONArray obj_array_child = obj_temp.getJSONArray("extra_levelTwo");
								if (obj_array_child.length() != 0) {
									for (int ii = 0; ii < obj_array_child.length(); ii++) 
									{
										JSONObject obj_temp_child = (JSONObject) obj_array_child.get(ii);
										// Children use the same rule one level down: the flag is
										// true unless the child has an extra_levelThree key.
										item = new KnowledgeInfo(obj_temp_child.getString("title"), obj_temp_child.getString("id"),obj_temp_child.getString("parentid"), !obj_temp_child.has("extra_levelThree"));
										this.data_list.add(item);
									}
								}
							}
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
	
	
	public List<KnowledgeInfo> getData_list() {
		return data_list;
	}
	
	public String getMsg()
	{
		return msg;
	}
	public void setData_list(List<KnowledgeInfo> data_list) {
		this.data_list = data_list;
	}

	public void setMsg(String msg)
	{
		this.msg = msg;
	}

	
}
