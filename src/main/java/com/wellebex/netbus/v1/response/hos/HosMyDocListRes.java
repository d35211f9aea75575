/*
 * Carries the display data of one followed doctor: id, name, level name, hospital, head photo, and
 * the sect and dept names. Only names come back for the sect and dept, not their ids, so this row
 * alone cannot lead to a sect or dept lookup.
 */
package com.wellebex.netbus.v1.response.hos;

/**
 * 我关注的医生（60050/602 的一行）
 */
public class HosMyDocListRes {
    /**
     * Primitive long, so a row without an id reads as 0.
     */
    private long docId;
    private String docName;
    private String mediLevelName;
    private String hosName;
    private String docHeadPhoto;
    private String sectName;
    private String deptName;

    public long getDocId() { return docId; }
    public void setDocId(long docId) { this.docId = docId; }
    public String getDocName() { return docName; }
    public void setDocName(String docName) { this.docName = docName; }
    public String getMediLevelName() { return mediLevelName; }
    public void setMediLevelName(String mediLevelName) { this.mediLevelName = mediLevelName; }
    public String getHosName() { return hosName; }
    public void setHosName(String hosName) { this.hosName = hosName; }
    public String getDocHeadPhoto() { return docHeadPhoto; }
    public void setDocHeadPhoto(String docHeadPhoto) { this.docHeadPhoto = docHeadPhoto; }
    public String getSectName() { return sectName; }
    public void setSectName(String sectName) { this.sectName = sectName; }
    public String getDeptName() { return deptName; }
    public void setDeptName(String deptName) { this.deptName = deptName; }
}
