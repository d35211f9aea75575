package com.wellebex.transact.v1.entity.db;

/**
 * 地区（省、市、区县）：名称与代码
 */
public class AreaItemDB {
    private String areaName;
    private String areaCode;

    public String getAreaName() { return areaName; }
    public String getAreaCode() { return areaCode; }
}
