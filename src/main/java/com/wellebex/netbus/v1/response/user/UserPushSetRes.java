/*
 * Returns the user's push setting after a sync; interceptMsg is a primitive boolean, so an unset
 * value reads as false.
 */
package com.wellebex.netbus.v1.response.user;

/**
 * 用户推送设置(同步推送设置的结果).
 */
public class UserPushSetRes {
    private boolean interceptMsg; // 是否接收推送消息

    public boolean isInterceptMsg() {
        return interceptMsg;
    }

    public void setInterceptMsg(boolean interceptMsg) {
        this.interceptMsg = interceptMsg;
    }
}
