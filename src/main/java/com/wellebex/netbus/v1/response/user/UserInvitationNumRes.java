/*
 * Carries how many people registered with this user's invitation code, as a primitive int that
 * defaults to zero.
 */
package com.wellebex.netbus.v1.response.user;

/**
 * 已邀请人数
 */
public class UserInvitationNumRes {
    private int invitationNum; // 用本人邀请码注册的人数

    public int getInvitationNum() {
        return invitationNum;
    }

    public void setInvitationNum(int invitationNum) {
        this.invitationNum = invitationNum;
    }
}
