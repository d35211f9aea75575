/*
 * Holds the detail of one appointment booking as a plain bean: identity and contact data, fee,
 * visit date and time window, location, organization, department and doctor names, payment or
 * order status and creation time. Each field is private and has a getter/setter pair that stores
 * and returns the value unchanged, with no validation or conversion. Dates, times, the half-day
 * code and the queue number are Strings, the fee is a Double and the status an Integer, and all of
 * them read null until set.
 */
package com.wellebex.netbus.v1.response.reservationnum;

/**预约挂号详情 返回参数**/
public class ReservationNumDetailRes {

    /**预约挂号业务id**/
    private Long oprId;

    /**预约渠道  ONEWSY 统一预约平台**/
    private String oprSrc;

    /**证件类型  MC01健康卡**/
    private String idCardType;

    /**证件号**/
    private String idCardNo;

    /**就诊人姓名**/
    private String patName;

    /**不显示**/
    private String patCardName;

    /**不显示**/
    private String patCardNo;

    /**电话号码**/
    private String phoneNo;

    /**取号密码**/
    private String takePassword;

    /**挂号费 单位元**/
    private Double regFee;

    /**就诊日期**/
    private String expectDate;

    /**0、上午，1、下午 2,无**/
    private String dayType;

    /**取号序号**/
    private String takeIndex;

    /**就诊开始时间**/
    private String expectStime;

    /**就诊结束时间**/
    private String expectEtime;

    /**就诊地点**/
    private String expectAddr;

    /**诊室**/
    private String clinicRoom;

    /**候诊地点**/
    private String waitAddr;

    /**候诊时间**/
    private String waitTime;

    /**机构名**/
    private String hosDistName;

    /**科室名**/
    private String deptName;

    /**医生名**/
    private String docName;

    /**医生级别**/
    private String docMediLevel;

    /**0,待支付 1已支付,2退款中 3已退款 4退款失败 10,等待预约,20:预约成功 21预约失败,30:已取号 31过期作废 40:完成就诊 41:未能就诊 42:请假 43:爽约',**/
    private Integer payStatus;

    /**订单创建日期**/
    private String bizTime;


    /**
     * Boxed Long, so null until set, unlike the primitive long ids in RegisterSubmitRes, which
     * start at 0.
     */
    public Long getOprId() {
        return oprId;
    }

    public void setOprId(Long oprId) {
        this.oprId = oprId;
    }

    public String getOprSrc() {
        return oprSrc;
    }

    public void setOprSrc(String oprSrc) {
        this.oprSrc = oprSrc;
    }

    /**
     * Returned as stored; nothing here restricts it to the listed type code, so any text passes
     * through.
     */
    public String getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getPatCardName() {
        return patCardName;
    }

    public void setPatCardName(String patCardName) {
        this.patCardName = patCardName;
    }

    public String getPatCardNo() {
        return patCardNo;
    }

    public void setPatCardNo(String patCardNo) {
        this.patCardNo = patCardNo;
    }

    public String getTakePassword() {
        return takePassword;
    }

    public void setTakePassword(String takePassword) {
        this.takePassword = takePassword;
    }

    /**
     * Double amount, so an unset fee reads null rather than 0, and binary floating point cannot
     * hold every decimal fee exactly, e.g. 0.1.
     */
    public Double getRegFee() {
        return regFee;
    }

    public void setRegFee(Double regFee) {
        this.regFee = regFee;
    }

    public String getExpectDate() {
        return expectDate;
    }

    public void setExpectDate(String expectDate) {
        this.expectDate = expectDate;
    }

    /**
     * The code is text, so callers compare against "0", "1" or "2" with equals; nothing here
     * rejects other values or an empty string.
     */
    public String getDayType() {
        return dayType;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    /**
     * takeIndex is text, so "10" sorts before "9" if a caller orders by it as a string.
     */
    public String getTakeIndex() {
        return takeIndex;
    }

    public void setTakeIndex(String takeIndex) {
        this.takeIndex = takeIndex;
    }

    public String getExpectStime() {
        return expectStime;
    }

    public void setExpectStime(String expectStime) {
        this.expectStime = expectStime;
    }

    public String getExpectEtime() {
        return expectEtime;
    }

    public void setExpectEtime(String expectEtime) {
        this.expectEtime = expectEtime;
    }

    public String getExpectAddr() {
        return expectAddr;
    }

    public void setExpectAddr(String expectAddr) {
        this.expectAddr = expectAddr;
    }

    public String getClinicRoom() {
        return clinicRoom;
    }

    public void setClinicRoom(String clinicRoom) {
        this.clinicRoom = clinicRoom;
    }

    public String getWaitAddr() {
        return waitAddr;
    }

    public void setWaitAddr(String waitAddr) {
        this.waitAddr = waitAddr;
    }

    public String getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(String waitTime) {
        this.waitTime = waitTime;
    }

    public String getHosDistName() {
        return hosDistName;
    }

    public void setHosDistName(String hosDistName) {
        this.hosDistName = hosDistName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocMediLevel() {
        return docMediLevel;
    }

    public void setDocMediLevel(String docMediLevel) {
        this.docMediLevel = docMediLevel;
    }

    /**
     * Plain text; no date format is applied or checked.
     */
    public String getBizTime() {
        return bizTime;
    }

    public void setBizTime(String bizTime) {
        this.bizTime = bizTime;
    }

    /**
     * Null until set; unboxing it to int, for example in a switch over the status codes, throws
     * NullPointerException.
     */
    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * phoneNo sits in the field list near the top but its accessors come last; declaration order
     * has no effect on behaviour.
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
