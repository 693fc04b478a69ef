package com.example.dezhiwkc.jsonfor;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Decodes the play-address reply. A decode that fails leaves video_address at its previous value,
 * and it starts as an empty string.
 */
public class JsonForVideoPlayer
{
	private String message = "";
	/** 视频(m3u8)的相对地址，前面加上 Global.PLAY_VIDEO_ADDRESS_HEAD 使用 */
	private String video_address = "";

	
	/**
	 * Expects {head:{statuscode,message}, body:{video_address}}. Returns true only when statuscode
	 * is "100" and the address is read. message is stored even for other codes.
	 */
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
					this.video_address = obj_body.getString("video_address");
					passreturn = true;
				}
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return passreturn;
	}
	
	
	/**
	 * Empty until a successful decode. After a failed decode it still holds the earlier address.
	 */
	public String getVideo_address() {
		return video_address;
	}
	public String getmMessage() {
		return message;
	}

}
