/*
 * Scheduling for one check item: itemId and its list of CheckReservationSchedulingItemRes slots.
 * Both are null until set.
 */
package com.wellebex.netbus.v1.response.checkreservation;

import java.util.List;

/**
 * 检查项目的预约档期：项目Id 与其号源
 */
public class CheckReservationSchedulingListRes {
    private Long itemId;
    private List<CheckReservationSchedulingItemRes> schList;

    public Long getItemId() { return itemId; }
    public void setItemId(Long itemId) { this.itemId = itemId; }
    public List<CheckReservationSchedulingItemRes> getSchList() { return schList; }
    public void setSchList(List<CheckReservationSchedulingItemRes> schList) { this.schList = schList; }
}
