/*
 * Reports whether the user's security question feature is switched on.
 */
package com.wellebex.netbus.v1.response.user;

/**
 * 密保开关状态
 */
public class SecurityQuestionSwitchRes {
    private boolean open; // 是否开启密保

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
