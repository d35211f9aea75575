/*
 * Pairs one page of HosGeneralSchListRes schedule rows with totalCount, which lets a caller decide
 * whether another page is needed.
 */
package com.wellebex.netbus.v1.response.hos;

import java.util.List;

/**
 * 门诊医生排班分页列表（60050/403、405、440）：一页数据及总条数
 */
public class HosGeneralSchListPageRes {
    /**
     * Stays 0 if the response omits it.
     */
    private int totalCount;
    private List<HosGeneralSchListRes> list;

    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
    public List<HosGeneralSchListRes> getList() { return list; }
    public void setList(List<HosGeneralSchListRes> list) { this.list = list; }
}
