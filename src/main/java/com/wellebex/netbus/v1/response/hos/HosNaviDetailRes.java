package com.wellebex.netbus.v1.response.hos;

/**
 * 二级导航（60050/101）
 */
public class HosNaviDetailRes {
    private long hosDistId;
    private String name;
    private String picUrl;

    public long getHosDistId() { return hosDistId; }
    public void setHosDistId(long hosDistId) { this.hosDistId = hosDistId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
}
