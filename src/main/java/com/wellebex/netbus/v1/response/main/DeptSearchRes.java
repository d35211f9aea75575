/*
 * Carries one search hit with both a dept and a sect pair of id and name, plus the hosDistId and
 * addr that place it. Ids are primitive longs, so an absent id reads 0; addr is the only location
 * text.
 */
package com.wellebex.netbus.v1.response.main;

/**
 * 全局搜索结果：门诊(带位置)
 */
public class DeptSearchRes {
    private long deptId;
    private String deptName;
    private long sectId;
    private String sectName;
    private long hosDistId;
    private String addr;

    public long getDeptId() { return deptId; }
    public void setDeptId(long deptId) { this.deptId = deptId; }
    public String getDeptName() { return deptName; }
    public void setDeptName(String deptName) { this.deptName = deptName; }
    public long getSectId() { return sectId; }
    public void setSectId(long sectId) { this.sectId = sectId; }
    public String getSectName() { return sectName; }
    public void setSectName(String sectName) { this.sectName = sectName; }
    public long getHosDistId() { return hosDistId; }
    public void setHosDistId(long hosDistId) { this.hosDistId = hosDistId; }
    public String getAddr() { return addr; }
    public void setAddr(String addr) { this.addr = addr; }
}
