/*
 * Starts activities by class from the given activity.
 */
package com.wellebex.core.util;

import android.app.Activity;
import android.content.Intent;

/**
 * 页面跳转工具
 */
public class UtilHelper {
    public static void launchActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /** 跳转并关闭栈中其上的页面 */
    public static void launchActivityClearTop(Activity activity, Class<?> cls) {
        // If the target is already in the task, the activities above it are finished and it comes
        // to the front.
        activity.startActivity(new Intent(activity, cls).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
