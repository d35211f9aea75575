/*
 * A pre-visit self-report record. It holds Long identifiers, a free-text description, a duration
 * string, and three history lists of NarrateSicknessShowRes. It has only plain accessors; unset
 * fields read as null.
 */
package com.wellebex.netbus.v1.response.diagnosis;

import com.wellebex.netbus.v1.response.diseasedatabase.NarrateSicknessShowRes;

import java.util.List;

/** 问诊记录(诊前病情自述)：就诊人、疾病描述、患病时长，及既往病史、过敏史、家族史 */
public class DiagnosisNarrateRecordRes {
    private Long narrateId;
    private Long patId;
    private Long pcId;
    private String diseaseDescribe;
    /**
     * The duration is kept as a string exactly as received and is not checked against any option
     * list here.
     */
    private String diseaseDuration;
    /**
     * The past, allergy and family histories share one element type, so one rendering path can
     * show any of them. Each list is null when it is absent.
     */
    private List<NarrateSicknessShowRes> previousHistory;
    private List<NarrateSicknessShowRes> allergicHistory;
    private List<NarrateSicknessShowRes> familyHistory;

    public Long getNarrateId() { return narrateId; }
    public void setNarrateId(Long narrateId) { this.narrateId = narrateId; }
    public Long getPatId() { return patId; }
    public void setPatId(Long patId) { this.patId = patId; }
    public Long getPcId() { return pcId; }
    public void setPcId(Long pcId) { this.pcId = pcId; }
    public String getDiseaseDescribe() { return diseaseDescribe; }
    public void setDiseaseDescribe(String diseaseDescribe) { this.diseaseDescribe = diseaseDescribe; }
    public String getDiseaseDuration() { return diseaseDuration; }
    public void setDiseaseDuration(String diseaseDuration) { this.diseaseDuration = diseaseDuration; }
    public List<NarrateSicknessShowRes> getPreviousHistory() { return previousHistory; }
    public void setPreviousHistory(List<NarrateSicknessShowRes> previousHistory) { this.previousHistory = previousHistory; }
    public List<NarrateSicknessShowRes> getAllergicHistory() { return allergicHistory; }
    public void setAllergicHistory(List<NarrateSicknessShowRes> allergicHistory) { this.allergicHistory = allergicHistory; }
    public List<NarrateSicknessShowRes> getFamilyHistory() { return familyHistory; }
    public void setFamilyHistory(List<NarrateSicknessShowRes> familyHistory) { this.familyHistory = familyHistory; }
}
