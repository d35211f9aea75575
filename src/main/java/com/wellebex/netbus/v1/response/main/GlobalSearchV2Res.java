/*
 * Groups a global search result into three lists, doctors, depts and offs, each paired with its
 * own total. The totals are set separately from the lists, so a list may hold fewer rows than its
 * total, for example docList of 3 with docTotal 12.
 */
package com.wellebex.netbus.v1.response.main;

import java.util.List;

/**
 * 全局搜索结果：医生、门诊、科室各一组及各组的总数
 */
public class GlobalSearchV2Res {
    private List<DocSearchRes> docList;
    private List<DeptSearchRes> deptList;
    private List<OffSearchRes> offList;
    /**
     * Primitive ints default to 0 and lists to null, so check both before showing a group.
     */
    private int docTotal;
    private int deptTotal;
    private int offTotal;

    public List<DocSearchRes> getDocList() { return docList; }
    public void setDocList(List<DocSearchRes> docList) { this.docList = docList; }
    public List<DeptSearchRes> getDeptList() { return deptList; }
    public void setDeptList(List<DeptSearchRes> deptList) { this.deptList = deptList; }
    public List<OffSearchRes> getOffList() { return offList; }
    public void setOffList(List<OffSearchRes> offList) { this.offList = offList; }
    public int getDocTotal() { return docTotal; }
    public void setDocTotal(int docTotal) { this.docTotal = docTotal; }
    public int getDeptTotal() { return deptTotal; }
    public void setDeptTotal(int deptTotal) { this.deptTotal = deptTotal; }
    public int getOffTotal() { return offTotal; }
    public void setOffTotal(int offTotal) { this.offTotal = offTotal; }
}
