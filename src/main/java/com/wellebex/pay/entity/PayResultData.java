/*
 * Plain holder for the outcome of one payment: channel, order id, trade time, message, channel
 * display name and a user-cancel flag, with getters and setters and no logic.
 * PayFactory.getPayResultData fills only the channel and order id, so the other fields keep their
 * defaults of null or false.
 */
package com.wellebex.pay.entity;

import com.ali.fixHelper;
import com.wellebex.pay.enums.PayChannel;

public class PayResultData {
	
	private PayChannel payChannel;
	
	private long orderId;
	
	private String tradeTime;
	
	private String msg;
	
	private String payChannelName;
	
	private boolean userCancel;
	
	static {
		fixHelper.fixfunc(new int[]{5573, 1});
	}
	
	public PayChannel getPayChannel() {
		return payChannel;
	}
	
	public void setPayChannel(PayChannel payChannel) {
		this.payChannel = payChannel;
	}
	
	public long getOrderId() {
		return orderId;
	}
	
	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
	
	public String getTradeTime() {
		return tradeTime;
	}
	
	public void setTradeTime(String tradeTime) {
		this.tradeTime = tradeTime;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getPayChannelName() {
		return payChannelName;
	}

	public void setPayChannelName(String payChannelName) {
		this.payChannelName = payChannelName;
	}

	public boolean isUserCancel() {
		return userCancel;
	}

	public void setUserCancel(boolean userCancel) {
		this.userCancel = userCancel;
	}
}
