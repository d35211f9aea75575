/*
 * Holds a card balance lookup: holder name and id, card name and number, and the balance.
 */
package com.wellebex.netbus.v1.response.recharge;

/**
 * 就诊卡余额：持卡人姓名、证件，卡类型(账户类型)、卡号(账户)、余额
 */
public class RechargeBalanceRes {
	private String patName;
	private String idCardNo;
	private String idCardType;
	private String patCardName;
	private String patCardNo;
	/**
	 * Boxed Double, so null when not returned; unboxing without a check throws, and as a binary
	 * double it can show rounding, for example 0.1 + 0.2 is 0.30000000000000004.
	 */
	private Double balance;

	public String getPatName() { return patName; }
	public void setPatName(String patName) { this.patName = patName; }
	public String getIdCardNo() { return idCardNo; }
	public void setIdCardNo(String idCardNo) { this.idCardNo = idCardNo; }
	public String getIdCardType() { return idCardType; }
	public void setIdCardType(String idCardType) { this.idCardType = idCardType; }
	public String getPatCardName() { return patCardName; }
	public void setPatCardName(String patCardName) { this.patCardName = patCardName; }
	public String getPatCardNo() { return patCardNo; }
	public void setPatCardNo(String patCardNo) { this.patCardNo = patCardNo; }
	public Double getBalance() { return balance; }
	public void setBalance(Double balance) { this.balance = balance; }
}
