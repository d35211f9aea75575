/*
 * Holds one suggested dept: sectId and deptName for the dept, hosDistId and districtName for where
 * it sits. Ids are primitive longs and read 0 when absent.
 */
package com.wellebex.netbus.v1.response.iguide;

/** 导诊推荐科室：科室及所在院区 */
public class IguideDeptRes {
    private long sectId;
    private String deptName;
    private long hosDistId;
    private String districtName;

    public long getSectId() { return sectId; }
    public void setSectId(long sectId) { this.sectId = sectId; }
    public String getDeptName() { return deptName; }
    public void setDeptName(String deptName) { this.deptName = deptName; }
    public long getHosDistId() { return hosDistId; }
    public void setHosDistId(long hosDistId) { this.hosDistId = hosDistId; }
    public String getDistrictName() { return districtName; }
    public void setDistrictName(String districtName) { this.districtName = districtName; }
}
