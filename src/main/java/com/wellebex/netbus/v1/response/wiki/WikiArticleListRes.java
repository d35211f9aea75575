/*
 * Combines one module's category tabs with a page of article digests and the total article count,
 * so a screen can draw both from one response.
 */
package com.wellebex.netbus.v1.response.wiki;

import java.util.List;

/**
 * 模块下的文章分类与一页文章摘要
 */
public class WikiArticleListRes {
    private List<WikiArticleClassifyRes> classifyList; // 文章分类
    private List<WikiArticleDigestRes> digestList; // 当前页文章摘要
    /**
     * A boxed Integer that is null until set; it counts all articles, not just the size of
     * digestList.
     */
    private Integer total; // 文章总数

    public List<WikiArticleClassifyRes> getClassifyList() {
        return classifyList;
    }

    public void setClassifyList(List<WikiArticleClassifyRes> classifyList) {
        this.classifyList = classifyList;
    }

    public List<WikiArticleDigestRes> getDigestList() {
        return digestList;
    }

    public void setDigestList(List<WikiArticleDigestRes> digestList) {
        this.digestList = digestList;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
