/*
 * Request body that carries the registration type used to query clinic dates.
 */
package com.wellebex.netbus.v1.request.hos;

/**
 * 门诊日期请求参数（挂号类型）
 */
public class HosClinicDateReq {
    private int regType;

    public HosClinicDateReq(int regType) {
        this.regType = regType;
    }

    public int getRegType() {
        return regType;
    }
}
