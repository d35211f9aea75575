/*
 * Response that holds the registration id returned after a check reservation is submitted.
 */
package com.wellebex.netbus.v1.response.checkreservation;

/**
 * 提交检查预约的结果：预约号
 */
public class CheckReservationConfirmRes {
    private Long regId;

    public Long getRegId() { return regId; }
    public void setRegId(Long regId) { this.regId = regId; }
}
