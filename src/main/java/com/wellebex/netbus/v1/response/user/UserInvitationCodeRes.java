/*
 * Carries the current user's own invitation code as a single string.
 */
package com.wellebex.netbus.v1.response.user;

/**
 * 邀请码
 */
public class UserInvitationCodeRes {
    private String invitationCode; // 本人的邀请码

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
