/*
 * Holds one page of followed doctors as HosMyDocListRes rows in list, plus totalCount; both keep
 * Java defaults, null and 0, until set.
 */
package com.wellebex.netbus.v1.response.hos;

import java.util.List;

/**
 * 我关注的医生分页列表（60050/602）：一页数据及总条数
 */
public class HosMyDocListPageRes {
    private int totalCount;
    private List<HosMyDocListRes> list;

    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
    public List<HosMyDocListRes> getList() { return list; }
    public void setList(List<HosMyDocListRes> list) { this.list = list; }
}
