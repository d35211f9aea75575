/*
 * Represents one row of the "my doctors" list: the patient relation id; the doctor with level,
 * photo, room and department; the hospital; and the user and patient with name, photo, phone and
 * sex. It is a mutable bean whose ids are boxed Longs and whose sex is a boxed Integer, so any of
 * them can be null when unset. The primitive long ids in PatientBaseRes read 0 instead.
 */
package com.wellebex.netbus.v1.response.message;

/**
 * 我的医生列表-反参
 */
public class MessageMyDocRes {

    /**
     * 就诊人关系id
     */
    private Long relationId;

    /**
     * 医生ID
     */
    private Long docId;

    /**
     * 医生姓名
     */
    private String docName;

    /**
     * 医生级别
     */
    private String mediLevelName;

    /**
     * 医院id
     */
    private Long hosId;

    /**
     * 医院名
     */
    private String hosName;

    /**
     * 头像路径
     */
    private String docHeadPhoto;

    /**
     * 诊室名称
     */
    private String sectName;

    /**
     * 科室名
     */
    private String deptName;

    /**
     * 用户id
     */
    private Long usId;

    /**
     * 患者ID
     */
    private Long patId;

    /**
     * 就诊人姓名
     */
    private String patName;

    /**
     * 患者头像地址
     */
    private String patHeadPhoto;

    /**
     * 患者电话
     */
    private String patPhoneNo;

    /**
     * 患者性别
     */
    private Integer patSex;

    /**
     * Returns null rather than 0 when no relation id was set.
     */
    public Long getRelationId() {
        return relationId;
    }

    public void setRelationId(Long relationId) {
        this.relationId = relationId;
    }

    public Long getDocId() {
        return docId;
    }

    public void setDocId(Long docId) {
        this.docId = docId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getMediLevelName() {
        return mediLevelName;
    }

    public void setMediLevelName(String mediLevelName) {
        this.mediLevelName = mediLevelName;
    }

    /**
     * hosId is a Long here, while SysConfigRes keeps its hosId as a String, so the two cannot be
     * compared without conversion.
     */
    public Long getHosId() {
        return hosId;
    }

    public void setHosId(Long hosId) {
        this.hosId = hosId;
    }

    public String getHosName() {
        return hosName;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public String getDocHeadPhoto() {
        return docHeadPhoto;
    }

    public void setDocHeadPhoto(String docHeadPhoto) {
        this.docHeadPhoto = docHeadPhoto;
    }

    public String getSectName() {
        return sectName;
    }

    public void setSectName(String sectName) {
        this.sectName = sectName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Long getUsId() {
        return usId;
    }

    public void setUsId(Long usId) {
        this.usId = usId;
    }

    public Long getPatId() {
        return patId;
    }

    public void setPatId(Long patId) {
        this.patId = patId;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getPatHeadPhoto() {
        return patHeadPhoto;
    }

    public void setPatHeadPhoto(String patHeadPhoto) {
        this.patHeadPhoto = patHeadPhoto;
    }

    /**
     * The phone number is returned as stored, with no masking or formatting applied in this class.
     */
    public String getPatPhoneNo() {
        return patPhoneNo;
    }

    public void setPatPhoneNo(String patPhoneNo) {
        this.patPhoneNo = patPhoneNo;
    }

    /**
     * patSex is returned as stored, so unboxing it into an int without a null check throws
     * NullPointerException when it is absent.
     */
    public Integer getPatSex() {
        return patSex;
    }

    public void setPatSex(Integer patSex) {
        this.patSex = patSex;
    }
}
