package com.wellebex.netbus.v1.response.user;

/**
 * 用户注册协议(调用方尚未读取其字段).
 */
public class UserRegProRes {
}
