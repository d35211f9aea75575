/*
 * Groups search results by module: each instance names one module and carries that module's total
 * hit count plus a page of article digests. A search that hits several modules therefore yields
 * several instances.
 */
package com.wellebex.netbus.v1.response.wiki;

import java.util.List;

/**
 * 搜索结果: 一个模块下的文章(分页)
 */
public class WikiSearchPageArticleRes {
    private Long moduleId; // 模块id
    private String moduleName; // 模块名称
    /**
     * Counts every hit in this module, so it can exceed the size of articleList when the results
     * are paged.
     */
    private Integer total; // 该模块下结果总数
    private List<WikiArticleDigestRes> articleList; // 文章摘要

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<WikiArticleDigestRes> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<WikiArticleDigestRes> articleList) {
        this.articleList = articleList;
    }
}
