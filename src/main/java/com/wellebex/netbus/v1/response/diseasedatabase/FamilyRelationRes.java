/*
 * A family relation option with a code and a display name, both strings.
 */
package com.wellebex.netbus.v1.response.diseasedatabase;

/** 家族成员关系 */
public class FamilyRelationRes {
    private String relationCode;
    private String relationName;

    public String getRelationCode() { return relationCode; }
    public void setRelationCode(String relationCode) { this.relationCode = relationCode; }
    public String getRelationName() { return relationName; }
    public void setRelationName(String relationName) { this.relationName = relationName; }
}
