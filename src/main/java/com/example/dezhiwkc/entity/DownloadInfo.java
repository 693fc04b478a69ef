/*
 * Tracks one download task: the video, where its local playlist lives, its period and teacher, and
 * its progress counters. State, total count, progress and the m3u8 address can change after
 * construction through setters, and the other fields stay fixed. Every value is a string, so
 * numeric fields such as state or counts must be parsed by whoever reads them.
 */
package com.example.dezhiwkc.entity;

/**
 * @explain 下载任务实体，对应数据库 download 表的一行
 */
public class DownloadInfo {

	private String videoid;// 视频id
	private String path;// 本地播放列表路径
	private String courseperiod;// 课程学段
	private String packid;
	private String teacherName;// 老师姓名
	private String title;// 标题
	private String state;// 状态 1 加入 2 下载中 3 暂停 4 完成
	/**
	 * Counts and progress are strings, so totalCount "40" and currentNum "10" have to be parsed to
	 * numbers before any arithmetic.
	 */
	private String totalCount;// 片段总数
	private String currentNum;// 当前片段
	private String pgr;// 进度
	private String time;// 时间
	private String standby1;
	private String standby2;
	private String standby3;
	private String hls_str;// 服务器给出的m3u8地址（相对地址）

	/**
	 * Fifteen strings are assigned by position. Two adjacent arguments swapped at a call site
	 * would compile without complaint, so keep call sites in this order.
	 */
	public DownloadInfo(String videoid, String path, String courseperiod,
			String packid, String teacherName, String title, String state,
			String totalCount, String currentNum, String pgr, String time,
			String standby1, String standby2, String standby3, String hls_str) {
		this.videoid = videoid;
		this.path = path;
		this.courseperiod = courseperiod;
		this.packid = packid;
		this.teacherName = teacherName;
		this.title = title;
		this.state = state;
		this.totalCount = totalCount;
		this.currentNum = currentNum;
		this.pgr = pgr;
		this.time = time;
		this.standby1 = standby1;
		this.standby2 = standby2;
		this.standby3 = standby3;
		this.hls_str = hls_str;
	}

	public String getVideoid() {
		return videoid;
	}

	public String getPath() {
		return path;
	}

	public String getCourseperiod() {
		return courseperiod;
	}

	public String getPackid() {
		return packid;
	}

	public String getTeacherName() {
		return teacherName;
	}

	public String getTitle() {
		return title;
	}

	public String getState() {
		return state;
	}

	/**
	 * Only state, totalCount, pgr and hls_str have setters, which lets a task's progress be
	 * updated in place while its identity fields stay as built.
	 */
	public void setState(String state) {
		this.state = state;
	}

	public String getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	public String getCurrentNum() {
		return currentNum;
	}

	public String getPgr() {
		return pgr;
	}

	public void setPgr(String pgr) {
		this.pgr = pgr;
	}

	public String getTime() {
		return time;
	}

	public String getStandby1() {
		return standby1;
	}

	public String getStandby2() {
		return standby2;
	}

	public String getStandby3() {
		return standby3;
	}

	public String getHls_str() {
		return hls_str;
	}

	public void setHls_str(String hls_str) {
		this.hls_str = hls_str;
	}
}
