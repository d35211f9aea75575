package com.wellebex.netbus.v1.response.user;

/**
 * 语音验证码热线(调用方尚未读取其字段).
 */
public class UserVoiceHotlineRes {
}
