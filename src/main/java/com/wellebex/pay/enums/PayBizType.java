/*
 * Business categories a payment belongs to, each with a fixed numeric code; PayFactory compares a
 * task's code with OnlineDiag (5) to choose which create-order request to send.
 */
package com.wellebex.pay.enums;

public enum PayBizType {
	Register(1),
	Goods(2),
	Selfpay(3),
	Recharge(4),
	OnlineDiag(5),
	DrugFromHos(6),
	DrugFromOnline(7),
	OnlineConsultation(8),
	Depositors(9),
	ThirdReg(10),
	PhysicalExam(11),
	Referral(12);
	
	/**
	 * @param type
	 */
	private PayBizType(int type) {
		this.code = type;
	}
	
	private int code;

	/**
	 * @return code
	 */
	public int getCode() {
		return code;
	}
}
