/*
 * Pairs one page of HosOffListRes rows with totalCount; list is null and totalCount 0 until the
 * setters run.
 */
package com.wellebex.netbus.v1.response.hos;

import java.util.List;

/**
 * 科室分页列表（60050/303）：一页数据及总条数
 */
public class HosOffPagedRes {
    private int totalCount;
    private List<HosOffListRes> list;

    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
    public List<HosOffListRes> getList() { return list; }
    public void setList(List<HosOffListRes> list) { this.list = list; }
}
