/*
 * Carries one location entry: name, addr, picUrl and pointValue, all Strings stored without
 * parsing.
 */
package com.wellebex.netbus.v1.response.hos;

/**
 * 诊区分区及科室位置（60050/104、105）
 */
public class HosOffLocRes {
    private String name;
    private String addr;
    private String picUrl;
    /**
     * Kept as an opaque String; the class does not split or validate it, so any format is left to
     * the reader.
     */
    private String pointValue;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAddr() { return addr; }
    public void setAddr(String addr) { this.addr = addr; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    public String getPointValue() { return pointValue; }
    public void setPointValue(String pointValue) { this.pointValue = pointValue; }
}
