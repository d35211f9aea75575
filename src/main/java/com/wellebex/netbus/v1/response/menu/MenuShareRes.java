/*
 * Holds the four share values, title, content, url and imgUrl, as Strings with plain accessors;
 * none is checked or defaulted, so an unset value is returned as null.
 */
package com.wellebex.netbus.v1.response.menu;

/**
 * 分享信息
 */
public class MenuShareRes {
    private String title; // 分享标题
    private String content; // 分享内容
    private String url; // 分享链接(应用下载地址)
    private String imgUrl; // 分享图片

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Named imgUrl here, while HosDocShareRes names its image field picUrl.
     */
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
