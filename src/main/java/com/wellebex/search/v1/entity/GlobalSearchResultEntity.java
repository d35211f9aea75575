/*
 * Immutable value for one group of global search results. The type and keyword are what a "more"
 * request is made with. items is an untyped list whose elements the popup's click handler sorts by
 * class. hasMore decides whether a header tap asks for more.
 */
package com.wellebex.search.v1.entity;

import com.wellebex.netbus.v1.request.MainRequestManager;

import java.util.List;

/**
 * 全局搜索结果的一组：类型、标题、结果项、是否还有更多
 */
public class GlobalSearchResultEntity {
    private final MainRequestManager.GlobalSearchType type;
    private final String title;
    private final List<?> items;
    private final boolean hasMore;
    private final String keyWord;

    public GlobalSearchResultEntity(MainRequestManager.GlobalSearchType type, String title, List<?> items, boolean hasMore, String keyWord) {
        this.type = type;
        this.title = title;
        this.items = items;
        this.hasMore = hasMore;
        this.keyWord = keyWord;
    }

    public MainRequestManager.GlobalSearchType getType() { return type; }
    public String getTitle() { return title; }
    public List<?> getItems() { return items; }
    public boolean isHasMore() { return hasMore; }
    public String getKeyWord() { return keyWord; }
}
