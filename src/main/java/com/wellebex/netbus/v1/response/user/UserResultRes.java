/*
 * Wraps a single boolean result flag, which stays false until setFlag is called.
 */
package com.wellebex.netbus.v1.response.user;

import com.ali.fixHelper;

public class UserResultRes {

    private boolean flag;

    static {
        fixHelper.fixfunc(new int[] { 7097, 1 });
    }

    public boolean isFlag() { return flag; }

    public void setFlag(boolean flag)
    {
        this.flag = flag;
    }
}
