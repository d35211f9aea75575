/*
 * Holds one home-page banner entry returned by the server: a title, a cover image, a link target
 * with its code and jump type, and an archive id. It is a plain mutable bean whose fields are
 * protected, so subclasses can read them directly, and every getter returns the stored value
 * unchanged.
 */
package com.wellebex.netbus.v1.response.main;

/**
 * 首页banner图
 */
public class BannerInfoRes {

    /**
     * 标题
     */
    protected String title;

    /**
     * 链接
     */
    protected String link;

    /**
     * 图片
     */
    protected String cover;

    /**
     * 外链标识码
     */
    protected String linkCode;

    /**
     * 跳转方式
     */
    protected Integer linkType;

    /**
     * 稿件id
     */
    protected long archiveId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLinkCode() {
        return linkCode;
    }

    public void setLinkCode(String linkCode) {
        this.linkCode = linkCode;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    /**
     * archiveId is a primitive long, so an unset banner reports 0 rather than null, unlike
     * linkType, which may be null.
     */
    public long getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(long archiveId) {
        this.archiveId = archiveId;
    }
}
