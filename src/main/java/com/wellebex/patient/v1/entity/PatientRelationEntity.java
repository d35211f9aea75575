/*
 * Pairs a relation name with its int code, which is the relation's position in the relation list.
 * It is Serializable, and immutable because both fields are set only in the constructor.
 */
package com.wellebex.patient.v1.entity;

import java.io.Serializable;

/**
 * 就诊人与登录者的关系：名称及其在关系列表中的序号(关系代码)
 */
public class PatientRelationEntity implements Serializable {

    private String relationName;
    private int relationCode;

    public PatientRelationEntity(String relationName, int relationCode) {
        this.relationName = relationName;
        this.relationCode = relationCode;
    }

    public String getRelationName() {
        return relationName;
    }

    public int getRelationCode() {
        return relationCode;
    }
}
