package com.wellebex.netbus.v1.response.user;

/**
 * 用户推送设置(同步推送设置的结果).
 */
public class UserPushSetRes {
}
