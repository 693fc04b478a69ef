/*
 * Carries one saved favourite: video id, grade and subject codes, course name, teacher and course
 * period. The constructor sets all six fields, and they are exposed only through getters.
 */
package com.example.dezhiwkc.entity;

/**
 * @explain 收藏实体，对应数据库 collection 表的一行
 */
public class CollectionInfo {

	private String videoid;// 视频id
	private String grade;// 年级（学段编码）
	private String subject;// 学科编码
	private String className;// 课程名称
	private String teacherName;// 老师姓名
	private String courseperiod;// 课程学段

	/**
	 * Values go to fields by position. Callers building an instance from a table row must pass the
	 * columns in exactly this order, because a swapped pair of strings still compiles.
	 */
	public CollectionInfo(String videoid, String grade, String subject,
			String className, String teacherName, String courseperiod,
			String time, String reserved_1, String reserved_2,
			String reserved_3, String reserved_4, String reserved_5) {
		this.videoid = videoid;
		this.grade = grade;
		this.subject = subject;
		this.className = className;
		this.teacherName = teacherName;
		this.courseperiod = courseperiod;
	}

	public String getVideoid() {
		return videoid;
	}

	public String getGrade() {
		return grade;
	}

	public String getSubject() {
		return subject;
	}

	public String getClassName() {
		return className;
	}

	public String getTeacherName() {
		return teacherName;
	}

	public String getCourseperiod() {
		return courseperiod;
	}
}
