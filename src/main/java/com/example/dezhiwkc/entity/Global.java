/*
 * Holds the command names sent to the server and the process-wide session state: user id, session
 * id, video address prefix, the video now playing, registration phone and code, the start page,
 * personal info and running downloaders. Every field is static and the non-final ones are mutable,
 * so a write from any screen is what every later reader sees. PERSONALINFO is null until something
 * assigns it. downloaders is a ConcurrentHashMap, so tasks can be added and removed from several
 * threads, but it rejects null keys and values.
 */
package com.example.dezhiwkc.entity;

import com.example.dezhiwkc.downloader.VideoDownLoader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @explain 全局变量与接口命令
 */
public class Global {

	/** 接口命令 commandid */
	public static final String METHOD_VERSION = "version";
	public static final String METHOD_LOGIN = "login";
	public static final String METHOD_REGISTER = "register";
	public static final String METHOD_SMS = "sms";
	public static final String METHOD_FORGETPWD = "forgetpwd";
	public static final String METHOD_ABOUT = "about";
	public static final String METHOD_UPDATEINFO = "updateinfo";
	public static final String METHOD_PERSONINFO = "personinfo";
	public static final String METHOD_COURSE = "course";
	public static final String METHOD_KNOWLEDGE = "knowledge";
	public static final String METHOD_GETPLAYURL = "getplayurl";
	public static final String METHOD_ACTIVEMEMBERCARD = "activemembercard";
	public static final String METHOD_COUPONLIST = "couponlist";
	public static final String METHOD_GETORDERNO = "getorderno";

	/** 登录后的用户id，未登录为空串 */
	public static String UserID = "";
	/** 登录时服务器返回的会话id */
	public static String PHPSESSID = "";
	/** 视频地址头，登录时由服务器给出 */
	public static String PLAY_VIDEO_ADDRESS_HEAD = "";
	/** 正在播放的视频 */
	public static String VIDEOID = "";
	public static String VIDEONAME = "";
	/** 注册时的手机号与短信验证码 */
	public static String MYPHONENUM = "";
	public static String MYCODE = "";
	/** 主界面先打开的页面，2 为我的下载 */
	public static int WHERE_TO_GO = 0;
	/** 个人信息，查询个人信息后设置 */
	public static PersonalInfo PERSONALINFO;
	/** 正在下载的任务，键为视频id */
	public static Map<String, VideoDownLoader> downloaders = new ConcurrentHashMap<String, VideoDownLoader>();
	/** 标题栏字号 */
	public static float TITLESIZE = 20;
}
