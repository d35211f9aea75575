/*
 * Carries one category's id and name; sectTypeId is a String, not a number, so pass it back
 * unchanged rather than parsing it.
 */
package com.wellebex.netbus.v1.response.hos;

/**
 * 科室分类（60050/302、404）：分类标识（查询科室时作为 sectTypeId 传）和名称
 */
public class HosOffCategoryRes {
    private String sectTypeId;
    private String sectTypeName;

    public String getSectTypeId() { return sectTypeId; }
    public void setSectTypeId(String sectTypeId) { this.sectTypeId = sectTypeId; }
    public String getSectTypeName() { return sectTypeName; }
    public void setSectTypeName(String sectTypeName) { this.sectTypeName = sectTypeName; }
}
