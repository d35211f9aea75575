/*
 * Response for one check reservation: the registration id, the patient's name and card number, the
 * registration time, and its items as CheckReservationHisRecordRes entries. It has only plain
 * getters and setters with no logic. Any field that is not set stays null, including the items
 * list.
 */
package com.wellebex.netbus.v1.response.checkreservation;

import java.util.List;

/**
 * 检查预约详情：预约号、就诊人、就诊卡、预约时间及预约的检查项目
 */
public class CheckReservationHisDetailRes {
    private Long regId;
    private String patName, patCardNo, regTime;
    private List<CheckReservationHisRecordRes> items;

    public Long getRegId() { return regId; }
    public void setRegId(Long regId) { this.regId = regId; }
    public String getPatName() { return patName; }
    public void setPatName(String patName) { this.patName = patName; }
    public String getPatCardNo() { return patCardNo; }
    public void setPatCardNo(String patCardNo) { this.patCardNo = patCardNo; }
    public String getRegTime() { return regTime; }
    public void setRegTime(String regTime) { this.regTime = regTime; }
    public List<CheckReservationHisRecordRes> getItems() { return items; }
    public void setItems(List<CheckReservationHisRecordRes> items) { this.items = items; }
}
