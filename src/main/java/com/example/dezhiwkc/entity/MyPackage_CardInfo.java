/*
 * Carries one coupon from the user's package list: id, type, amount, use status and expiry. Each
 * value is a string coded as noted on its field, set once by the constructor and read through
 * getters.
 */
package com.example.dezhiwkc.entity;

/**
 * @explain 我的套餐里的一张优惠券
 */
public class MyPackage_CardInfo {

	private String id;
	/** 优惠券类型：1 包月，2 包半年，3 包年 */
	private String coupontype;
	/** 优惠金额（元） */
	private String money;
	/** 使用状态：0 未使用，1 已使用，2 已过期 */
	private String usestatus;
	/** 有效期至 */
	private String expiretime;

	/**
	 * Stores the arguments by position without checking them, so a coupon type outside 1 to 3 is
	 * kept as it is.
	 */
	public MyPackage_CardInfo(String id, String coupontype, String money, String usestatus, String expiretime) {
		this.id = id;
		this.coupontype = coupontype;
		this.money = money;
		this.usestatus = usestatus;
		this.expiretime = expiretime;
	}

	public String getId() {
		return id;
	}

	public String getCoupontype() {
		return coupontype;
	}

	public String getMoney() {
		return money;
	}

	public String getUsestatus() {
		return usestatus;
	}

	public String getExpiretime() {
		return expiretime;
	}
}
