/*
 * A home-menu entry whose URL, int icon and name are set once in the constructor and cannot be
 * changed after that.
 */
package com.wellebex.netbus.v1.response.gravida;

/**
 * 孕期管理主页选项
 */
public class GravidaHomeRes {

    private String url; //网页地址
    private int icon; //图标
    private String name; //名称

    public GravidaHomeRes(String url, int icon, String name) {
        this.url = url;
        this.icon = icon;
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
