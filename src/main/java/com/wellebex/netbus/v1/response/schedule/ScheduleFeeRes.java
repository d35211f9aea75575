/*
 * Holds the fee breakdown for one schedule: original price, activity discount, registration fee,
 * service fee, platform fee and the amount actually paid. It is a mutable bean of text amounts,
 * each read and written through a plain getter and setter pair.
 */
package com.wellebex.netbus.v1.response.schedule;

public class ScheduleFeeRes {

	/**
	 * 医院原价
	 */
	private String primeCost;
	/**
	 * 活动折扣金额
	 */
	private String hosDiscount;
	/**
	 * 挂号费
	 */
	private String regFee;
	/**
	 * 服务费
	 */
	private String serviceFee;
	/**
	 * 平台费
	 */
	private String platformFee;
	/**
	 * 实付
	 */
	private String actualPayAmount;

	/**
	 * Every amount is stored as a String, so these accessors never parse, round or validate it.
	 * Callers doing arithmetic must parse the text themselves and handle null or non-numeric
	 * values.
	 */
	public String getPrimeCost() {
		return primeCost;
	}

	public void setPrimeCost(String primeCost) {
		this.primeCost = primeCost;
	}

	public String getHosDiscount() {
		return hosDiscount;
	}

	public void setHosDiscount(String hosDiscount) {
		this.hosDiscount = hosDiscount;
	}

	public String getRegFee() {
		return regFee;
	}

	public void setRegFee(String regFee) {
		this.regFee = regFee;
	}

	public String getServiceFee() {
		return serviceFee;
	}

	public void setServiceFee(String serviceFee) {
		this.serviceFee = serviceFee;
	}

	public String getPlatformFee() {
		return platformFee;
	}

	public void setPlatformFee(String platformFee) {
		this.platformFee = platformFee;
	}

	public String getActualPayAmount() {
		return actualPayAmount;
	}

	public void setActualPayAmount(String actualPayAmount) {
		this.actualPayAmount = actualPayAmount;
	}

}
