/*
 * Holds one card type the user can bind: its type code, display name, and a String flag for online
 * issuing.
 */
package com.wellebex.netbus.v1.response.patient;

/**
 * 可绑定的就诊卡类型
 */
public class PatientCardTypeListRes {
    /** 卡类型 */
    private Integer patCardType;
    /** 卡类型名称 */
    private String cardTypeName;
    /** 是否可在线办理(1 可办卡) */
    private String transactFlag;

    /**
     * Integer, so null if the type code was not sent.
     */
    public Integer getPatCardType() {
        return patCardType;
    }

    public void setPatCardType(Integer patCardType) {
        this.patCardType = patCardType;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    /**
     * Compare with "1" as a String; only that value marks online issuing.
     */
    public String getTransactFlag() {
        return transactFlag;
    }

    public void setTransactFlag(String transactFlag) {
        this.transactFlag = transactFlag;
    }
}
