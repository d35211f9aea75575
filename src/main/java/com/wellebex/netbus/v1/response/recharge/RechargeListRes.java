/*
 * Holds one recharge transaction row: cardholder, channel, third-party serial number, card number
 * and type, payment source, amount, status, balance and time. Apart from plain accessors,
 * getTradeStatusStr turns the numeric trade status into display text. Status and amounts use
 * wrapper types, so they stay null when unset.
 */
package com.wellebex.netbus.v1.response.recharge;

import com.ali.fixHelper;

public class RechargeListRes {

	/**
	 * 被充值人姓名
	 */
	private String patCardName;
	/**
	 * 充值渠道
	 */
	private String channelName;
	/**
	 * 第三方流水号
	 */
	private String accessPayNo;
	/**
	 * 就诊卡号
	 */
	private String patCardNo;
	/**
	 * 卡类型
	 */
	private Integer patCardType;
	/**
	 * 支付来源
	 */
	private String paySource;
	/**
	 * 充值金额
	 */
	private Double rechargeAmount;
	/**
	 * 交易状态
	 */
	private Integer tradeStatus;
	/**
	 * 预充额
	 */
	private Double availableBalance;
	/**
	 * 充值时间
	 */
	private String rechargeTime;

	private String idCardType;

	// 注册由热修复机制提供的 native 方法实现
	static {
		fixHelper.fixfunc(new int[]{9475, 1});
	}

	public String getPatCardName() {
		return patCardName;
	}

	public void setPatCardName(String patCardName) {
		this.patCardName = patCardName;
	}

	public String getAccessPayNo() {
		return accessPayNo;
	}

	public void setAccessPayNo(String accessPayNo) {
		this.accessPayNo = accessPayNo;
	}

	public String getPatCardNo() {
		return patCardNo;
	}

	public void setPatCardNo(String patCardNo) {
		this.patCardNo = patCardNo;
	}

	public Integer getPatCardType() {
		return patCardType;
	}

	public void setPatCardType(Integer patCardType) {
		this.patCardType = patCardType;
	}

	public String getPaySource() {
		return paySource;
	}

	public void setPaySource(String paySource) {
		this.paySource = paySource;
	}

	public Double getRechargeAmount() {
		return rechargeAmount;
	}

	public void setRechargeAmount(Double rechargeAmount) {
		this.rechargeAmount = rechargeAmount;
	}

	public Double getAvailableBalance() {
		return availableBalance;
	}

	public void setAvailableBalance(Double availableBalance) {
		this.availableBalance = availableBalance;
	}

	public String getRechargeTime() {
		return rechargeTime;
	}

	public void setRechargeTime(String rechargeTime) {
		this.rechargeTime = rechargeTime;
	}

	public Integer getTradeStatus() {
		return tradeStatus;
	}

	public void setTradeStatus(Integer tradeStatus) {
		this.tradeStatus = tradeStatus;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getIdCardType() {
		return idCardType;
	}

	public void setIdCardType(String idCardType) {
		this.idCardType = idCardType;
	}

	/**
	 * 交易状态文字
	 */
	public String getTradeStatusStr() {
		// The null check must come first, because the comparisons below unbox tradeStatus and
		// would throw NullPointerException on null; an unset status therefore yields an empty
		// string.
		if (tradeStatus == null) {
			return "";
		}
		// Maps 1 to recharge succeeded, 0 to processing, and any other value, for example 2 or -1,
		// to recharge failed. Each == unboxes the Integer, so the comparison is by value.
		return tradeStatus == 1 ? "充值成功" : tradeStatus == 0 ? "处理中" : "充值失败";
	}

}
