/*
 * Stand-in for the payment SDK's ResourceMap (outside code, not the real SDK): the texts of its
 * dialogs.
 */
package com.alipay.android.app.lib;

public class ResourceMap {

	public static CharSequence getString_confirm_title() {
		return "提示";
	}

	public static CharSequence getString_cancel() {
		return "取消";
	}

	public static CharSequence getString_ensure() {
		return "确定";
	}

	public static CharSequence getString_download_fail() {
		return "下载失败";
	}

	public static CharSequence getString_redo() {
		return "重试";
	}

	public static CharSequence getString_cancelInstallTips() {
		return "取消安装将无法完成支付";
	}

	public static CharSequence getString_cancelInstallAlipayTips() {
		return "取消安装将无法完成支付";
	}
}
