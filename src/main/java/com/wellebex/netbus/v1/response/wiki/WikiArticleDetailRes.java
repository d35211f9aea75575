/*
 * Holds the full detail of one knowledge article: article and board ids, board name, the columns
 * it belongs to, a state code, title, subtitle, author, source link, HTML body and update time. It
 * is a plain bean that callers fill through the setters and read through the getters, with no
 * checks or derived values. Ids and state are boxed types, so any of them reads null if it was
 * never set.
 */
package com.wellebex.netbus.v1.response.wiki;

import java.util.Map;

/**
 * 文章详情
 */
public class WikiArticleDetailRes {
    private Long articleId; // 文章id
    private Long boardId; // 版面id
    private String boardName; // 版面名称
    /**
     * The setter stores the given map reference and the getter returns that same reference, so
     * later changes to the map show through this object.
     */
    private Map<String, String> columnMap; // 所属栏目: 名称 -> 值
    private Integer state; // 文章状态
    private String title; // 标题
    private String subTitle; // 副标题
    private String author; // 作者
    private String url; // 原文链接
    /**
     * Holds raw HTML markup, not plain text.
     */
    private String content; // HTML正文
    private String updateTime; // 更新时间

    public Long getArticleId() {
        return articleId;
    }

    public void setArticleId(Long articleId) {
        this.articleId = articleId;
    }

    public Long getBoardId() {
        return boardId;
    }

    public void setBoardId(Long boardId) {
        this.boardId = boardId;
    }

    public String getBoardName() {
        return boardName;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public Map<String, String> getColumnMap() {
        return columnMap;
    }

    public void setColumnMap(Map<String, String> columnMap) {
        this.columnMap = columnMap;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
