/*
 * Stand-in for the payment SDK's ResultStatus (outside code, not the real SDK): a status code with
 * its message.
 */
package com.alipay.android.app.sdk;

public class ResultStatus {

	private final int status;
	private final String msg;

	private ResultStatus(int status, String msg) {
		this.status = status;
		this.msg = msg;
	}

	public static ResultStatus getResultState(int status) {
		switch (status) {
		case 6001:
			return new ResultStatus(status, "支付已取消");
		// Any code but 6001 becomes 4000 here, success codes too.
		default:
			return new ResultStatus(4000, "订单未支付");
		}
	}

	public int getStatus() {
		return status;
	}

	public String getMsg() {
		return msg;
	}
}
