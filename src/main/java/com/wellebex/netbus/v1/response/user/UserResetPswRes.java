package com.wellebex.netbus.v1.response.user;

/**
 * 注册或重置密码的结果(调用方尚未读取其字段).
 */
public class UserResetPswRes {
}
