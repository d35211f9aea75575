/*
 * Holds one enum entry. Code, name and sort value are set only by the constructor and have no
 * setters, so changing an entry means building a new object.
 */
package com.wellebex.netbus.v1.config.db;

/**
 * 系统枚举项(证件类型、民族等)：动态配置 wellebexDynamicConfig 中 "类型_代码" -> 名称 的一行
 */
public class SysEnumDB {

    private String enumCode;
    private String enumName;
    private String enumPy;

    public SysEnumDB(String enumCode, String enumName, String enumPy) {
        this.enumCode = enumCode;
        this.enumName = enumName;
        this.enumPy = enumPy;
    }

    public String getEnumCode() {
        return enumCode;
    }

    public String getEnumName() {
        return enumName;
    }

    /** 排序值(民族按其代码排序) */
    public String getEnumPy() {
        return enumPy;
    }
}
