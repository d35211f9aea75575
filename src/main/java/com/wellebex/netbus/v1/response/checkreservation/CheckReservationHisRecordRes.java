/*
 * A single check reservation record. It is used both in the detail response and in the per-item
 * history groups. It holds identifiers, status, place details and notice text, with plain
 * accessors and no logic.
 */
package com.wellebex.netbus.v1.response.checkreservation;

/**
 * 一条检查预约记录：项目、单号、预约时间、状态、医院、科室、地点、体位、预约号、登记时间、注意事项
 */
public class CheckReservationHisRecordRes {
    /**
     * The ids are boxed Longs, so a missing value reads as null rather than 0.
     */
    private Long regId, itemId;
    /**
     * status is a numeric code kept alongside statusName, which is the text to display; this class
     * does not map between them.
     */
    private Integer status;
    /**
     * All dates and times stay as strings exactly as received; nothing here parses them.
     */
    private String itemName, billNo, billDate, statusName, hosName, deptName, checkAddr, bodyPart, regNo, regTime, notice;

    public Long getRegId() { return regId; }
    public void setRegId(Long regId) { this.regId = regId; }
    public Long getItemId() { return itemId; }
    public void setItemId(Long itemId) { this.itemId = itemId; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    public String getItemName() { return itemName; }
    public void setItemName(String itemName) { this.itemName = itemName; }
    public String getBillNo() { return billNo; }
    public void setBillNo(String billNo) { this.billNo = billNo; }
    public String getBillDate() { return billDate; }
    public void setBillDate(String billDate) { this.billDate = billDate; }
    public String getStatusName() { return statusName; }
    public void setStatusName(String statusName) { this.statusName = statusName; }
    public String getHosName() { return hosName; }
    public void setHosName(String hosName) { this.hosName = hosName; }
    public String getDeptName() { return deptName; }
    public void setDeptName(String deptName) { this.deptName = deptName; }
    public String getCheckAddr() { return checkAddr; }
    public void setCheckAddr(String checkAddr) { this.checkAddr = checkAddr; }
    public String getBodyPart() { return bodyPart; }
    public void setBodyPart(String bodyPart) { this.bodyPart = bodyPart; }
    public String getRegNo() { return regNo; }
    public void setRegNo(String regNo) { this.regNo = regNo; }
    public String getRegTime() { return regTime; }
    public void setRegTime(String regTime) { this.regTime = regTime; }
    public String getNotice() { return notice; }
    public void setNotice(String notice) { this.notice = notice; }
}
