/*
 * Describes one schedule row: the doctor, the place the row belongs to through deptId/deptName,
 * sectId/sectName and hosDistId, and the counts num and regCount. All ids are primitive longs, so
 * a missing id reads as 0, the same value that marks a row without a doctor.
 */
package com.wellebex.netbus.v1.response.hos;

/**
 * 门诊医生排班（60050/403、405、440 的一行）：医生（普通门诊无医生时 docId 为0）、所属门诊、剩余号源数 num、挂号人次
 */
public class HosGeneralSchListRes {
    /**
     * Test docId == 0 before treating the row as a specific doctor, because a general clinic row
     * uses 0 here.
     */
    private long docId;
    private String docName;
    private String headPhoto;
    private String titleShown;
    private String goodAt;
    /**
     * As an int it cannot be null, so a missing value reads 0 and looks the same as no slots left.
     */
    private int num;
    /**
     * Counted separately from num, so it is not derived from it or kept in step with it here.
     */
    private int regCount;
    private long deptId;
    private String deptName;
    private long sectId;
    private String sectName;
    private long hosDistId;
    /**
     * Boxed Integer, unlike the other numeric fields, so null means the value was not sent and
     * must be handled before unboxing.
     */
    private Integer isExpert;

    public long getDocId() { return docId; }
    public void setDocId(long docId) { this.docId = docId; }
    public String getDocName() { return docName; }
    public void setDocName(String docName) { this.docName = docName; }
    public String getHeadPhoto() { return headPhoto; }
    public void setHeadPhoto(String headPhoto) { this.headPhoto = headPhoto; }
    public String getTitleShown() { return titleShown; }
    public void setTitleShown(String titleShown) { this.titleShown = titleShown; }
    public String getGoodAt() { return goodAt; }
    public void setGoodAt(String goodAt) { this.goodAt = goodAt; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    public int getRegCount() { return regCount; }
    public void setRegCount(int regCount) { this.regCount = regCount; }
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
    public Integer getIsExpert() { return isExpert; }
    public void setIsExpert(Integer isExpert) { this.isExpert = isExpert; }
}
