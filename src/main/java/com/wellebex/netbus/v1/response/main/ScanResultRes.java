/*
 * Holds the scan permission result as a boolean and a name.
 */
package com.wellebex.netbus.v1.response.main;

/**
 * 当前用户的扫码授权结果
 */
public class ScanResultRes {
    /** 是否有扫码权限 */
    private boolean authorized;
    /** 授权人姓名 */
    private String personName;

    /**
     * A result never set reads false, so an absent field is treated as no permission.
     */
    public boolean isAuthorized() {
        return authorized;
    }

    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}
