/*
 * Shortcuts for short toasts. The resource overload resolves the text through the application
 * Context and shows nothing while that Context is unset.
 */
package com.wellebex.core.util;

import com.wellebex.core.app.Ioc;

/**
 * 提示处理
 */
public class Handler_Prompt {
    public static void showToast(String msg) {
        ToastUtils.showShortToast(msg);
    }

    public static void showToast(int resId) {
        if (Ioc.getIoc().getApplication() != null) {
            ToastUtils.showShortToast(Ioc.getIoc().getApplication().getString(resId));
        }
    }
}
