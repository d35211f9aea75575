/*
 * Looks up a string resource through the given Context's Resources.
 */
package com.wellebex.core.util;

import android.content.Context;

/**
 * 资源工具
 */
public class ResourceUtil {
    public static String getStringById(Context context, int id) {
        return context.getResources().getString(id);
    }
}
