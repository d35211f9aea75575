/*
 * Describes one custom navigation menu item as the server returns it: titles, an app code and link
 * type, a static icon, a second dynamic image with its own start and end times, a link and a
 * display site. Every field is a protected String with a matching getter and setter and no logic
 * between them.
 */
package com.wellebex.netbus.v1.response.main;

/**
 * 自定义导航菜单显示（菜单管理中的自定义菜单展示)
 */
public class NaviMenuRes {
    /* 菜单标题*/
    protected String title;

    /*副标题*/
    protected String subTitle;

    /*应用代码*/
    protected String appCode;

    /*应用类型*/
    protected String linkType;

    /*菜单图标*/
    protected String img;

    /*动态*/
    protected String minImg;

    /*动态生效时间*/
    protected String minImgStime;

    /*动态失效时间*/
    protected String minImgEtime;

    /*链接*/
    protected String link;

    /*展示位置*/
    protected String site;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    /**
     * linkType is a String here, while BannerInfoRes stores its jump type as an Integer.
     */
    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMinImg() {
        return minImg;
    }

    public void setMinImg(String minImg) {
        this.minImg = minImg;
    }

    /**
     * The start and end times of the dynamic image are kept as raw strings; nothing here parses or
     * compares them, so the caller decides whether minImg is currently in effect.
     */
    public String getMinImgStime() {
        return minImgStime;
    }

    public void setMinImgStime(String minImgStime) {
        this.minImgStime = minImgStime;
    }

    public String getMinImgEtime() {
        return minImgEtime;
    }

    public void setMinImgEtime(String minImgEtime) {
        this.minImgEtime = minImgEtime;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }
}
