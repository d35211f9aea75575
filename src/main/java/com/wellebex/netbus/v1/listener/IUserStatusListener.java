package com.wellebex.netbus.v1.listener;

/**
 * 用户登录状态监听.
 */
public interface IUserStatusListener {

    /** 用户已登录 */
    void onUserLogin();

    /** 用户已退出 */
    void onUserLogout();
}
