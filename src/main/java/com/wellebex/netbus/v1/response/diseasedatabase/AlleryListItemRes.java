/*
 * One allergen entry with a code, an allergy type and a source name, all strings. The type text is
 * also stored on the AlleryListRes group that holds this entry.
 */
package com.wellebex.netbus.v1.response.diseasedatabase;

/** 过敏源：代码、过敏类型、过敏源名称 */
public class AlleryListItemRes {
    private String allergyCode;
    private String allergicType;
    private String allergicSource;

    public String getAllergyCode() { return allergyCode; }
    public void setAllergyCode(String allergyCode) { this.allergyCode = allergyCode; }
    public String getAllergicType() { return allergicType; }
    public void setAllergicType(String allergicType) { this.allergicType = allergicType; }
    public String getAllergicSource() { return allergicSource; }
    public void setAllergicSource(String allergicSource) { this.allergicSource = allergicSource; }
}
