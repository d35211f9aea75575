package com.wellebex.netbus.v1.response.user;

/**
 * 邀请码(调用方尚未读取其字段).
 */
public class UserInvitationCodeRes {
}
