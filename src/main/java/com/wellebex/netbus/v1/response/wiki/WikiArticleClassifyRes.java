/*
 * Describes one article category shown as a tab: a boxed Long id, which can be null, and its
 * display name.
 */
package com.wellebex.netbus.v1.response.wiki;

/**
 * 文章分类(标签页)
 */
public class WikiArticleClassifyRes {
    private Long classifyId; // 分类id
    private String name; // 分类名称

    public Long getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(Long classifyId) {
        this.classifyId = classifyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
