/*
 * Holds one row of an appointment-booking list as a plain bean; each field has a getter and setter
 * that store and return the value unchanged. Except accessOprId, every field also appears with the
 * same name and type in ReservationNumDetailRes, so a row can be filled from a detail object field
 * by field.
 */
package com.wellebex.netbus.v1.response.reservationnum;

/**预约挂号列表 返回参数**/
public class ReservationNumListRes {

    /** 预约挂号业务id **/
    private Long oprId;

    /**预约渠道 ONEWSY 统一预约平台**/
    private String oprSrc;

    /**就诊人姓名**/
    private String patName;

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

    /**科室名**/
    private String deptName;

    /**医生名**/
    private String docName;
    
    /**订单状态 0,待支付 1已支付,2退款中 3已退款 4退款失败 10,等待预约,20:预约成功 21预约失败,30:已取号 31过期作废 40:完成就诊 41:未能就诊 42:请假 43:爽约',**/
    private Integer payStatus;

    /**
     * Held as a String, unlike the Long oprId; ReservationNumDetailRes has no field of this name.
     */
    private String accessOprId;

    public String getAccessOprId() {
        return accessOprId;
    }

    public void setAccessOprId(String accessOprId) {
        this.accessOprId = accessOprId;
    }

    public String getOprSrc() {
        return oprSrc;
    }

    public void setOprSrc(String oprSrc) {
        this.oprSrc = oprSrc;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    /**
     * Double, so null when unset rather than 0.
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
     * Text code, as in the detail class; compare with equals, not numerically.
     */
    public String getDayType() {
        return dayType;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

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

    /**
     * Null until set; unboxing it to int, for example in a switch, throws NullPointerException.
     */
    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Null until set, as with every field here, since all are reference types.
     */
    public Long getOprId() {
        return oprId;
    }

    public void setOprId(Long oprId) {
        this.oprId = oprId;
    }
}
