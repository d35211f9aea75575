/*
 * Holds the summary of one article: article, board and module ids, module name, title, subhead and
 * update time. It is the element type of both WikiArticleListRes.digestList and
 * WikiSearchPageArticleRes.articleList, so listing and searching share the same digest shape.
 */
package com.wellebex.netbus.v1.response.wiki;

/**
 * 文章摘要
 */
public class WikiArticleDigestRes {
    private Long articleId; // 文章id
    private Long boardId; // 版面id
    private Long moduleId; // 模块id
    private String moduleName; // 模块名称
    private String title; // 标题
    private String subhead; // 副标题/摘要
    /**
     * Kept as a string exactly as received, with no date parsing here.
     */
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
