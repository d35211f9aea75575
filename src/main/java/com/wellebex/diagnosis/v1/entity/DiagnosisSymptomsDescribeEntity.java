/*
 * Immutable pair of a disease description and how long it has lasted. Both are set once in the
 * constructor.
 */
package com.wellebex.diagnosis.v1.entity;

/** 症状描述：疾病描述与患病时长 */
public class DiagnosisSymptomsDescribeEntity {
    private final String diseaseDescribe;
    private final String diseaseDuration;

    public DiagnosisSymptomsDescribeEntity(String diseaseDescribe, String diseaseDuration) {
        this.diseaseDescribe = diseaseDescribe;
        this.diseaseDuration = diseaseDuration;
    }

    public String getDiseaseDescribe() {
        return diseaseDescribe;
    }

    public String getDiseaseDuration() {
        return diseaseDuration;
    }
}
