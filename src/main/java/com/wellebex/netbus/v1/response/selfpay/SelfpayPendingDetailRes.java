/*
 * Carries the detail of one pending self-pay bill: its id and a list of child entries. It also
 * holds the fee type, the total, self-paid and insurance-covered amounts with their pooled-fund
 * and personal-account parts, whether the bill can be paid, and pre-settlement data. Every
 * accessor stores or returns its field unchanged, so no sum or relation between the amounts is
 * computed or checked here.
 */
package com.wellebex.netbus.v1.response.selfpay;

import java.util.List;

public class SelfpayPendingDetailRes {

	/**
	 * costId is a primitive long and reads as 0 when unset, while the boxed amount fields read as
	 * null.
	 */
	private long costId;//账单ID
	/**
	 * The list is held by reference: setChilds keeps the caller's list and getChilds returns that
	 * same object, so changes made through either are seen by both.
	 */
	private List<SelfpayPendingDetailChildRes> childs;
	private Integer unpaidFeeType;//费用类型 0 待缴费,1 退款
	private String unpaidFeeTypeName;
	private Double totalCost;
	private Double selfCost;
	private Double healCost;

	private Double healTcbxFee;//统筹基金支付
	private Double healGzzfFee;//个账金额

	/**
	 * canPayCost is text, not a boolean, and cannotPayMeg sits beside it with no check that the
	 * two agree.
	 */
	private String canPayCost;
	private String cannotPayMeg;
	private String medInsFlag;

	private String preSettlementType; // 1.表自费入院
	//预结算金额
	private Double preSettlementCost;

    public Double getHealGzzfFee() {
        return healGzzfFee;
    }

    public void setHealGzzfFee(Double healGzzfFee) {
        this.healGzzfFee = healGzzfFee;
    }

    public Double getHealTcbxFee() {
        return healTcbxFee;
    }

    public void setHealTcbxFee(Double healTcbxFee) {
        this.healTcbxFee = healTcbxFee;
    }

    public Double getTotalCost() {
		return totalCost;
	}

	public Double getSelfCost() {
		return selfCost;
	}

	public void setSelfCost(Double selfCost) {
		this.selfCost = selfCost;
	}

	public Double getHealCost() {
		return healCost;
	}

	public void setHealCost(Double healCost) {
		this.healCost = healCost;
	}

	public void setTotalCost(Double totalCost) {
		this.totalCost = totalCost;
	}

	public Integer getUnpaidFeeType() {
		return unpaidFeeType;
	}

	public void setUnpaidFeeType(Integer unpaidFeeType) {
		this.unpaidFeeType = unpaidFeeType;
	}

	public String getUnpaidFeeTypeName() {
		return unpaidFeeTypeName;
	}

	public void setUnpaidFeeTypeName(String unpaidFeeTypeName) {
		this.unpaidFeeTypeName = unpaidFeeTypeName;
	}

	public String getMedInsFlag() {
		return medInsFlag;
	}

	public void setMedInsFlag(String medInsFlag) {
		this.medInsFlag = medInsFlag;
	}

	public String getCannotPayMeg() {
		return cannotPayMeg;
	}

	public void setCannotPayMeg(String cannotPayMeg) {
		this.cannotPayMeg = cannotPayMeg;
	}

	public String getCanPayCost() {
		return canPayCost;
	}

	public void setCanPayCost(String canPayCost) {
		this.canPayCost = canPayCost;
	}

	public long getCostId() {
		return costId;
	}

	public void setCostId(long costId) {
		this.costId = costId;
	}

	public List<SelfpayPendingDetailChildRes> getChilds() {
		return childs;
	}

	public void setChilds(List<SelfpayPendingDetailChildRes> childs) {
		this.childs = childs;
	}

	public Double getPreSettlementCost() {
		return preSettlementCost;
	}

	public void setPreSettlementCost(Double preSettlementCost) {
		this.preSettlementCost = preSettlementCost;
	}

	public String getPreSettlementType() {
		return preSettlementType;
	}

	public void setPreSettlementType(String preSettlementType) {
		this.preSettlementType = preSettlementType;
	}
}
