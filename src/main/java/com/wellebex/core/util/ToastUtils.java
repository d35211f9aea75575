/*
 * Shows toasts through the application Context held by Ioc, so a toast does not hold an Activity.
 * A null message, or a Context not yet set, shows nothing.
 */
package com.wellebex.core.util;

import android.widget.Toast;

import com.wellebex.core.app.Ioc;

/**
 * Toast 工具（使用应用 Context）
 */
public class ToastUtils {
    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        if (msg != null && Ioc.getIoc().getApplication() != null) {
            Toast.makeText(Ioc.getIoc().getApplication(), msg, duration).show();
        }
    }
}
