/*
 * Holds the chosen check slot: its id, plus a display line built from the arrangement name and the
 * remaining count.
 */
package com.wellebex.checkreservation.v1.entity.local;

import com.wellebex.netbus.v1.response.checkreservation.CheckReservationSchedulingItemRes;

/**
 * 选中的检查号源：号源Id 与显示的预约时间
 */
public class CheckReservationSchItem {
    private Long schId;
    private String reservationTime;

    public static CheckReservationSchItem valueOf(CheckReservationSchedulingItemRes res) {
        CheckReservationSchItem item = new CheckReservationSchItem();
        item.schId = res.getSchId();
        // For example, name "08:00-09:00" with 5 remaining gives "08:00-09:00  余5" (two spaces). A
        // null part appears as "null".
        item.reservationTime = res.getArrangeItemName() + "  余" + res.getRemainNo();
        return item;
    }

    public Long getSchId() { return schId; }
    public String getReservationTime() { return reservationTime; }
}
