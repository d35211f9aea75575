package com.wellebex.netbus.v1.response.menu;

/**
 * 分享信息(字段只在本地方法中使用，尚未还原)
 */
public class MenuShareRes {
}
