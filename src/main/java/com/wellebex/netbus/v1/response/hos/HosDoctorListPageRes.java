/*
 * Wraps one page of doctor rows in yzList together with totalCount, so a caller can compare the
 * rows loaded so far against the full count.
 */
package com.wellebex.netbus.v1.response.hos;

import java.util.List;

/**
 * 医生分页列表（60050/500、503），医生列表为 yzList：一页数据及总条数
 */
public class HosDoctorListPageRes {
    /**
     * Stays 0 when the response omits it.
     */
    private int totalCount;
    private List<HosDoctorListPageDocRes> yzList;

    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
    public List<HosDoctorListPageDocRes> getYzList() { return yzList; }
    public void setYzList(List<HosDoctorListPageDocRes> yzList) { this.yzList = yzList; }
}
