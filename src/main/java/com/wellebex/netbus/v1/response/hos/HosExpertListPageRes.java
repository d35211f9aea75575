/*
 * Pairs one page of expert rows in list with totalCount; the rows reuse the doctor row type
 * HosDoctorListPageDocRes.
 */
package com.wellebex.netbus.v1.response.hos;

import java.util.List;

/**
 * 专家分页列表（60050/510）：一页数据及总条数
 */
public class HosExpertListPageRes {
    private int totalCount;
    /**
     * Null, not empty, until setList runs.
     */
    private List<HosDoctorListPageDocRes> list;

    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
    public List<HosDoctorListPageDocRes> getList() { return list; }
    public void setList(List<HosDoctorListPageDocRes> list) { this.list = list; }
}
