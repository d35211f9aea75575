/*
 * Identifies the account affected by a register or password reset call, by its user id and its
 * phone number.
 */
package com.wellebex.netbus.v1.response.user;

/**
 * 注册或重置密码的结果
 */
public class UserResetPswRes {
    private String usId; // 账号的用户id
    private String phoneNo; // 账号的手机号

    public String getUsId() {
        return usId;
    }

    public void setUsId(String usId) {
        this.usId = usId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
