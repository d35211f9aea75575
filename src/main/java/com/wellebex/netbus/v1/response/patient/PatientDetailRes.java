/*
 * Extends PatientBaseRes with the extra detail fields: birthday, guardian name and id number,
 * marriage, work unit, email, address and post code. All are Strings with plain accessors, so
 * dates and numbers arrive unparsed and any of them may be null.
 */
package com.wellebex.netbus.v1.response.patient;

/**
 * 就诊人详情
 */
public class PatientDetailRes extends PatientBaseRes {
    /** 出生日期 yyyy-MM-dd */
    private String birthday;
    /** 监护人姓名(无证件儿童) */
    private String guardianName;
    /** 监护人证件号 */
    private String guardianIdCardNo;
    /** 婚否 */
    private String isMarry;
    /** 工作单位 */
    private String workUnit;
    private String email;
    private String addr;
    /** 邮编 */
    private String postNo;

    /**
     * Returns the text as stored; parse it before any date arithmetic.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public String getGuardianIdCardNo() {
        return guardianIdCardNo;
    }

    public void setGuardianIdCardNo(String guardianIdCardNo) {
        this.guardianIdCardNo = guardianIdCardNo;
    }

    /**
     * Kept as a String, not a boolean, so compare the value as sent.
     */
    public String getIsMarry() {
        return isMarry;
    }

    public void setIsMarry(String isMarry) {
        this.isMarry = isMarry;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    /**
     * A String, so leading zeros in a post code are kept as given.
     */
    public String getPostNo() {
        return postNo;
    }

    public void setPostNo(String postNo) {
        this.postNo = postNo;
    }
}
