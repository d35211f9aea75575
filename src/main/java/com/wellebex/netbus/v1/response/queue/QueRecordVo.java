/*
 * Holds one queue number as an int, which reads 0 when unset.
 */
package com.wellebex.netbus.v1.response.queue;

/**
 * 排队记录：排队号（当前叫号、本人排队、过号通知）
 */
public class QueRecordVo {
    /** 排队号 */
    private int queueNo;

    public int getQueueNo() { return queueNo; }
    public void setQueueNo(int queueNo) { this.queueNo = queueNo; }
}
