/*
 * Describes one knowledge module by its id, the id of the board it belongs to, and its name; it is
 * the element type of WikiModuleRes.moduleList.
 */
package com.wellebex.netbus.v1.response.wiki;

/**
 * 知识库模块
 */
public class WikiMoudleDetailRes {
    private Long moduleId; // 模块id
    private Long boardId; // 所属版面id
    private String name; // 模块名称

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public Long getBoardId() {
        return boardId;
    }

    public void setBoardId(Long boardId) {
        this.boardId = boardId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
