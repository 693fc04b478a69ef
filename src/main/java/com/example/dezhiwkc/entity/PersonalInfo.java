/*
 * Keeps the part of the personal-info reply that the shown code reads: account, grade code,
 * membership text, expiry times and member periods. Only grade has a setter, so a changed grade
 * can be reflected without querying again.
 */
package com.example.dezhiwkc.entity;

/**
 * @explain 个人信息，由查询个人信息接口返回
 */
public class PersonalInfo {

	private String account;
	/** 年级编码 */
	private String grade;
	private String memberinfo;
	/**
	 * Comma-separated expiry times in the same order as memberperiod; the account screen pairs the
	 * two lists by index.
	 */
	private String memberexptime;
	/** 会员学段，多个时逗号分开 */
	private String memberperiod;

	public PersonalInfo(String account, String nickname, String namecn, String sexual, String birthday,
			String grade, String area, String school, String mobile, String qq, String memberinfo,
			String memberexptime, String memberperiod, String dezhiaccount) {
		this.account = account;
		this.grade = grade;
		this.memberinfo = memberinfo;
		this.memberexptime = memberexptime;
		this.memberperiod = memberperiod;
	}

	public String getAccount() {
		return account;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getMemberinfo() {
		return memberinfo;
	}

	public String getMemberexptime() {
		return memberexptime;
	}

	public String getMemberperiod() {
		return memberperiod;
	}
}
