/*
 * Converts a dimension resource to whole pixels through the application Context. Ioc must be
 * initialized before the first call.
 */
package com.wellebex.core.util;

import com.wellebex.core.app.Ioc;

/**
 * 资源处理
 */
public class Handler_Res {
    /** 尺寸资源的像素值 */
    public static int getValue(int dimenId) {
        return Ioc.getIoc().getApplication().getResources().getDimensionPixelSize(dimenId);
    }
}
