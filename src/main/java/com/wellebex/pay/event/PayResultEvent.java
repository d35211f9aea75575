/*
 * Payment result message that PayFactory both posts on the default EventBus and hands straight to
 * its IPayResponseListener. A constructor sets only the trade string and the outcome flags.
 * PayFactory fills in the order id, channel and channel name afterwards, so those fields keep
 * their defaults until it does.
 */
package com.wellebex.pay.event;

import com.ali.fixHelper;
import com.wellebex.pay.enums.PayChannel;

public class PayResultEvent {
	//支付渠道
	private PayChannel payChannel;
	//是否支付成功
	private boolean isSuccess;
	//是否是用户取消
	private boolean userCancel;
	//支付订单号
	private long orderId;
	//支付的交易号
	private String orderTrade;
	//医院id
	private long hosId;
	//资源类型
	private int resourceType;
	
	/**
	 * Display name of the channel, which PayFactory copies from the pay task before the event
	 * reaches the listener.
	 */
	private String payChannelName;
	
	static {
		fixHelper.fixfunc(new int[]{7159, 7160, 7161});
	}
	
	/**
	 * Leaves userCancel false; PayFactory posts its plain success or failure events in this form.
	 */
	public PayResultEvent(String orderTrade, boolean isSuccess){
		this.orderTrade = orderTrade;
		this.isSuccess = isSuccess;
	}
	
	/**
	 * Used where PayFactory must state explicitly whether the user cancelled.
	 */
	public PayResultEvent(String orderTrade, boolean isSuccess, boolean userCancel){
		this.orderTrade = orderTrade;
		this.isSuccess = isSuccess;
		this.userCancel = userCancel;
	}
	
	public String getOrderTrade() {
		return orderTrade;
	}
	public void setOrderTrade(String orderTrade) {
		this.orderTrade = orderTrade;
	}
	public boolean isSuccess() {
		return isSuccess;
	}
	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	public long getOrderId() {
		return orderId;
	}
	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
	public PayChannel getPayChannel() {
		return payChannel;
	}
	public void setPayChannel(PayChannel payChannel) {
		this.payChannel = payChannel;
	}

	public long getHosId() {
		return hosId;
	}

	public int getResourceType() {
		return resourceType;
	}

	public void setHosId(long hosId) {
		this.hosId = hosId;
	}

	public void setResourceType(int resourceType) {
		this.resourceType = resourceType;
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
