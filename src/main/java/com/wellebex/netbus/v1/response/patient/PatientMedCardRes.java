/*
 * Returns the newly issued card as record id pcId, number and name; pcId is a primitive long and
 * reads 0 if absent.
 */
package com.wellebex.netbus.v1.response.patient;

/**
 * 医保卡申请反参(60040/290): 新办的卡
 */
public class PatientMedCardRes {
    private long pcId;
    private String patCardNo;
    private String patCardName;

    public long getPcId() { return pcId; }
    public void setPcId(long pcId) { this.pcId = pcId; }
    public String getPatCardNo() { return patCardNo; }
    public void setPatCardNo(String patCardNo) { this.patCardNo = patCardNo; }
    public String getPatCardName() { return patCardName; }
    public void setPatCardName(String patCardName) { this.patCardName = patCardName; }
}
