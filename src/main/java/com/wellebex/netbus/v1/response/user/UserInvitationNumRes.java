package com.wellebex.netbus.v1.response.user;

/**
 * 已邀请人数(调用方尚未读取其字段).
 */
public class UserInvitationNumRes {
}
