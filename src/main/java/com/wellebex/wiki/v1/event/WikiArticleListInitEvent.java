/*
 * Carries the first page of article digests for the category at a tab position, plus that
 * category's total, to the fragment for that position.
 */
package com.wellebex.wiki.v1.event;

import com.wellebex.netbus.v1.response.wiki.WikiArticleDigestRes;

import java.util.List;

/**
 * 文章列表页已取得第一个分类的第一页文章：交给该分类(position)的fragment显示
 */
public class WikiArticleListInitEvent {
    /** 分类在标签页中的位置 */
    public final int position;
    /** 第一页文章摘要 */
    public final List<WikiArticleDigestRes> digestList;
    /** 该分类的文章总数 */
    public final int total;

    public WikiArticleListInitEvent(int position, List<WikiArticleDigestRes> digestList, int total) {
        this.position = position;
        this.digestList = digestList;
        this.total = total;
    }
}
