/*
 * Groups check reservation records under one check item name. historyItemList holds that item's
 * CheckReservationHisRecordRes entries in the order they were set; nothing here sorts them.
 */
package com.wellebex.netbus.v1.response.checkreservation;

import java.util.List;

/**
 * 检查预约记录（按检查项目）：项目名称及其各次预约，新的在前
 */
public class CheckReservationHisItemRes {
    private String chkItemName;
    private List<CheckReservationHisRecordRes> historyItemList;

    public String getChkItemName() { return chkItemName; }
    public void setChkItemName(String chkItemName) { this.chkItemName = chkItemName; }
    public List<CheckReservationHisRecordRes> getHistoryItemList() { return historyItemList; }
    public void setHistoryItemList(List<CheckReservationHisRecordRes> historyItemList) { this.historyItemList = historyItemList; }
}
