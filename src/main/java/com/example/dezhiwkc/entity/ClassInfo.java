/*
 * Holds one row of a course list: cover image, teacher name, rank, avatar and intro, the course
 * intro, and the video id and name. The constructor sets every kept field once, and there are no
 * setters, so an instance is read-only after it is built.
 */
package com.example.dezhiwkc.entity;

/**
 * 课程信息（课程列表的一行）
 */
public class ClassInfo {

	/** 封面图片地址 */
	private String imgUrl;
	/** 主讲老师 */
	private String course_teacherName;
	/** 老师职称 */
	private String rank;
	/** 老师头像地址 */
	private String teacherAvatar;
	/** 老师介绍 */
	private String intro;
	/** 课程介绍 */
	private String course_intro;
	/**
	 * Identify the course's video and are kept as plain strings, so whatever format the server
	 * sends passes through unchanged.
	 */
	private String videoid;
	private String videoname;

	/**
	 * Assigns the arguments by position and stores nulls as they are, so any getter may return
	 * null.
	 */
	public ClassInfo(String imgUrl, String course_teacherName, String rank, String teacherAvatar, String intro,
			String course_intro, String videoid, String videoname, String sort) {
		this.imgUrl = imgUrl;
		this.course_teacherName = course_teacherName;
		this.rank = rank;
		this.teacherAvatar = teacherAvatar;
		this.intro = intro;
		this.course_intro = course_intro;
		this.videoid = videoid;
		this.videoname = videoname;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getCourse_teacherName() {
		return course_teacherName;
	}

	public String getRank() {
		return rank;
	}

	public String getTeacherAvatar() {
		return teacherAvatar;
	}

	public String getIntro() {
		return intro;
	}

	public String getCourse_intro() {
		return course_intro;
	}

	public String getVideoid() {
		return videoid;
	}

	public String getVideoname() {
		return videoname;
	}
}
