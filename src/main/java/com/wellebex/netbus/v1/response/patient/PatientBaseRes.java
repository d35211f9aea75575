/*
 * Holds the basic fields of one patient linked to the registered user: ids, name, ID document
 * number and type, relation, phone, hospital card number and name, default and real-name
 * verification flags, and sex. PatientListRes extends it and reads and writes these protected
 * fields directly when it passes through an Android Parcel.
 */
package com.wellebex.netbus.v1.response.patient;

/**
 * 就诊人基础信息
 */
public class PatientBaseRes {
    /**
     * 患者ID
     */
    protected long patId;

    /**
     * 关系人主键
     */
    protected long pcId;

    /**
     * 就诊人姓名
     */
    protected String patName;

    /**
     * 证件号码
     */
    protected String idCardNo;

    /**
     * 证件号类型
     */
    protected String idCardType;

    /**
     * 就诊人与注册人的关系
     */
    protected String relation;

    /**
     * 手机号码
     */
    protected String phoneNo;

    /**
     * 患者看病的院区卡号
     */
    protected String patCardNo;

    /**
     * 患者看病的院区姓名
     */
    protected String patCardName;

    /**
     * 默认就诊人Flag
     */
    protected String defaultPatFlag;

    /**
     * 实名验证标识
     */
    protected String psvFlag;

    /**
     * 性别
     */
    protected Integer sex;

    /**
     * patId and pcId are primitive longs, so a fresh object reports 0 for both instead of null.
     */
    public long getPatId() {
        return patId;
    }

    public void setPatId(long patId) {
        this.patId = patId;
    }

    public long getPcId() {
        return pcId;
    }

    public void setPcId(long pcId) {
        this.pcId = pcId;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPatCardNo() {
        return patCardNo;
    }

    public void setPatCardNo(String patCardNo) {
        this.patCardNo = patCardNo;
    }

    public String getPatCardName() {
        return patCardName;
    }

    public void setPatCardName(String patCardName) {
        this.patCardName = patCardName;
    }

    /**
     * defaultPatFlag and psvFlag are kept as Strings; this class does not interpret their values.
     */
    public String getDefaultPatFlag() {
        return defaultPatFlag;
    }

    public void setDefaultPatFlag(String defaultPatFlag) {
        this.defaultPatFlag = defaultPatFlag;
    }

    public String getPsvFlag() {
        return psvFlag;
    }

    public void setPsvFlag(String psvFlag) {
        this.psvFlag = psvFlag;
    }

    /**
     * sex is not among the fields PatientListRes writes to or reads from a Parcel, so it comes
     * back null after a parcel round trip.
     */
    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }
}
