/*
 * Wraps the list of knowledge modules under a board; each entry is a WikiMoudleDetailRes carrying
 * a module id, a board id and a name.
 */
package com.wellebex.netbus.v1.response.wiki;

import java.util.List;

/**
 * 版面下的知识库模块列表
 */
public class WikiModuleRes {
    private List<WikiMoudleDetailRes> moduleList; // 模块列表

    public List<WikiMoudleDetailRes> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<WikiMoudleDetailRes> moduleList) {
        this.moduleList = moduleList;
    }
}
