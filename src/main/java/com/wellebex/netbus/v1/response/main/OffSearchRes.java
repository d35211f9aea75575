/*
 * Holds one search hit as sectId, sectName and the text address sectAddr; unlike DeptSearchRes
 * there is no hosDistId, so the address is the only location.
 */
package com.wellebex.netbus.v1.response.main;

/**
 * 全局搜索结果：科室
 */
public class OffSearchRes {
    private long sectId;
    private String sectName;
    private String sectAddr;

    public long getSectId() { return sectId; }
    public void setSectId(long sectId) { this.sectId = sectId; }
    public String getSectName() { return sectName; }
    public void setSectName(String sectName) { this.sectName = sectName; }
    public String getSectAddr() { return sectAddr; }
    public void setSectAddr(String sectAddr) { this.sectAddr = sectAddr; }
}
