/*
 * Represents one entry in a list of pending self-pay bills. It holds the bill and fee ids, fee
 * type, doctor and department, and the total, self-paid and insurance amounts with their
 * pooled-fund and personal-account parts. It also holds the creation date, patient card and visit
 * numbers, payment type and an insurance flag, all as plain getter and setter pairs with no
 * derived values.
 */
package com.wellebex.netbus.v1.response.selfpay;

public class SelfpayPendingRes {
	private String accUnpaidFeeId;
	/**
	 * unpaidFeeType is a primitive int and reads as 0 when never set. SelfpayPendingDetailRes
	 * holds the same field as a nullable Integer, so copying from there needs a null check to
	 * avoid an unboxing NullPointerException.
	 */
	private int unpaidFeeType;
	private String unpaidFeeTypeName;
	private String docName;
	private String deptName;
	private Double totalCost;
	private Double selfCost;
	private Double healCost;

	//统筹基金
	private Double healTcbxFee;
	//个账基金
	private Double healGzzfFee;

	/**
	 * creatDate is plain text; no date format is parsed or enforced.
	 */
	private String creatDate;
	/**
	 * costId is a primitive long and reads as 0 when unset, unlike accUnpaidFeeId, which is text
	 * and reads as null.
	 */
	private long costId;
	private Integer patCardType;
	/**
	 *证件号
	 */
	private String patCardNo;
	/**
	 *就诊卡号
	 */
	private String accessVisitNo;
    private String clinicPayType;
    /**
     * fb1 is free text set independently of clinicPayType and the heal amounts; nothing here ties
     * the flag to a non-zero insurance amount.
     */
    private String fb1;//是否医保



	public String getFb1() {
		return fb1;
	}

	public void setFb1(String fb1) {
		this.fb1 = fb1;
	}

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

    public String getAccUnpaidFeeId() {
		return accUnpaidFeeId;
	}

	public void setAccUnpaidFeeId(String accUnpaidFeeId) {
		this.accUnpaidFeeId = accUnpaidFeeId;
	}

	public int getUnpaidFeeType() {
		return unpaidFeeType;
	}

	public void setUnpaidFeeType(int unpaidFeeType) {
		this.unpaidFeeType = unpaidFeeType;
	}

	public String getUnpaidFeeTypeName() {
		return unpaidFeeTypeName;
	}

	public void setUnpaidFeeTypeName(String unpaidFeeTypeName) {
		this.unpaidFeeTypeName = unpaidFeeTypeName;
	}

	public String getDocName() {
		return docName;
	}

	public void setDocName(String docName) {
		this.docName = docName;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public Double getTotalCost() {
		return totalCost;
	}

	public void setTotalCost(Double totalCost) {
		this.totalCost = totalCost;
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

	public String getCreatDate() {
		return creatDate;
	}

	public void setCreatDate(String creatDate) {
		this.creatDate = creatDate;
	}

	public long getCostId() {
		return costId;
	}

	public void setCostId(long costId) {
		this.costId = costId;
	}

	public Integer getPatCardType() {
		return patCardType;
	}

	public void setPatCardType(Integer patCardType) {
		this.patCardType = patCardType;
	}

	public String getPatCardNo() {
		return patCardNo;
	}

	public void setPatCardNo(String patCardNo) {
		this.patCardNo = patCardNo;
	}

	public String getAccessVisitNo() {
		return accessVisitNo;
	}

	public void setAccessVisitNo(String accessVisitNo) {
		this.accessVisitNo = accessVisitNo;
	}

    public String getClinicPayType() {
        return clinicPayType;
    }

    public void setClinicPayType(String clinicPayType) {
        this.clinicPayType = clinicPayType;
    }
}
