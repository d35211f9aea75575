/*
 * Wraps the full list of SysConfigRes items; list is protected, so subclasses can set it directly.
 */
package com.wellebex.netbus.v1.response.main;

import java.util.List;

/**
 * 系统配置信息(全部配置项)反参
 */
public class SysConfigPageRes {

    /**
     * 配置项列表
     */
    protected List<SysConfigRes> list;

    public List<SysConfigRes> getList() {
        return list;
    }

    public void setList(List<SysConfigRes> list) {
        this.list = list;
    }
}
