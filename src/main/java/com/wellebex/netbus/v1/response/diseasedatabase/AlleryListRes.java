/*
 * A group of allergens: allergicType names the group, and allergyList holds its AlleryListItemRes
 * entries, null when absent.
 */
package com.wellebex.netbus.v1.response.diseasedatabase;

import java.util.List;

/** 一类过敏源：类型名称及其过敏源 */
public class AlleryListRes {
    private String allergicType;
    private List<AlleryListItemRes> allergyList;

    public String getAllergicType() { return allergicType; }
    public void setAllergicType(String allergicType) { this.allergicType = allergicType; }
    public List<AlleryListItemRes> getAllergyList() { return allergyList; }
    public void setAllergyList(List<AlleryListItemRes> allergyList) { this.allergyList = allergyList; }
}
