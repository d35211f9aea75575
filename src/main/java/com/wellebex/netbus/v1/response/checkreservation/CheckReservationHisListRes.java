/*
 * One page of grouped check reservation history. totalCount is an int, so it reads 0 when unset,
 * while list is null when unset.
 */
package com.wellebex.netbus.v1.response.checkreservation;

import java.util.List;

/**
 * 检查预约记录（分页）：总条数和本页记录
 */
public class CheckReservationHisListRes {
    private int totalCount;
    private List<CheckReservationHisItemRes> list;

    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
    public List<CheckReservationHisItemRes> getList() { return list; }
    public void setList(List<CheckReservationHisItemRes> list) { this.list = list; }
}
