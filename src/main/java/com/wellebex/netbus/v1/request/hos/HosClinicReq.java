/*
 * Request body that carries the department id used to query clinic campuses.
 */
package com.wellebex.netbus.v1.request.hos;

/**
 * 门诊院区请求参数（科室标识）
 */
public class HosClinicReq {
    private long offId;

    public HosClinicReq(long offId) {
        this.offId = offId;
    }

    public long getOffId() {
        return offId;
    }
}
