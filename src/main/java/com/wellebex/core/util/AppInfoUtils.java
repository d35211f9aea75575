/*
 * Reports a logged-in user by delegating to the user manager's real-login check.
 */
package com.wellebex.core.util;

import com.wellebex.netbus.v1.manager.WellebexUserManager;

/**
 * 应用信息工具
 */
public class AppInfoUtils {
    /**
     * 是否有登录信息（用户已真正登录）
     */
    public static boolean isExistLoginInfo() {
        return WellebexUserManager.isUserRealLogined();
    }
}
