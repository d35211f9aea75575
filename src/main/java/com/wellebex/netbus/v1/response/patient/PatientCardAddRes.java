/*
 * Serves two results with one shape: a newly added card, and an existing card found by type.
 * toString returns only patCardNo, so a picker that shows objects by toString lists card numbers.
 */
package com.wellebex.netbus.v1.response.patient;

/**
 * 就诊卡新增反参; 按卡类型查询的医院已有卡号(卡号、建卡日期)
 */
public class PatientCardAddRes {
    /** 就诊卡记录id */
    private long pcId;
    /** 卡类型 */
    private Integer patCardType;
    /** 卡号 */
    private String patCardNo;
    /** 卡预留手机号 */
    private String phoneNo;
    /** 是否已验证(1 已验证) */
    private String psvFlag;
    /** 建卡日期 */
    private String crtDate;

    public long getPcId() {
        return pcId;
    }

    public void setPcId(long pcId) {
        this.pcId = pcId;
    }

    /**
     * Boxed Integer, so null when absent; unboxing it without a check throws NullPointerException.
     */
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

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * A String flag, so compare it with "1" as text rather than as a number.
     */
    public String getPsvFlag() {
        return psvFlag;
    }

    public void setPsvFlag(String psvFlag) {
        this.psvFlag = psvFlag;
    }

    public String getCrtDate() {
        return crtDate;
    }

    public void setCrtDate(String crtDate) {
        this.crtDate = crtDate;
    }

    /** 滚轮选择时的值：卡号 */
    @Override
    public String toString() {
        // Returns null if patCardNo is unset, so a caller that displays it must handle null.
        return patCardNo;
    }
}
