/*
 * Holds the four text values used to share a doctor: title, content, url and picUrl, each a String
 * with a plain getter and setter.
 */
package com.wellebex.netbus.v1.response.hos;

/**
 * 医生分享信息（60050/506）
 */
public class HosDocShareRes {
    private String title;
    private String content;
    private String url;
    private String picUrl;

    /**
     * Each getter returns its field as stored, so an unset value comes back null, not empty.
     */
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
}
