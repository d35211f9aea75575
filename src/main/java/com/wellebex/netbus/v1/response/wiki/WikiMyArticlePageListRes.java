/*
 * Carries one page of the articles the user follows: total counts every followed article, while
 * list holds only the current page of WikiMyArticleListRes items.
 */
package com.wellebex.netbus.v1.response.wiki;

import java.util.List;

/**
 * 我关注的文章(分页)
 */
public class WikiMyArticlePageListRes {
    private Integer total; // 总数
    private List<WikiMyArticleListRes> list; // 当前页

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<WikiMyArticleListRes> getList() {
        return list;
    }

    public void setList(List<WikiMyArticleListRes> list) {
        this.list = list;
    }
}
