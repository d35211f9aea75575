package com.wellebex.netbus.v1.response.user;

/**
 * 用户信息(字段只在本地方法中使用，尚未还原)
 */
public class UserInfoRes {
}
