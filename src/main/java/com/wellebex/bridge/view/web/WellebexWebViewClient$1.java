package com.wellebex.bridge.view.web;

import android.webkit.SslErrorHandler;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class WellebexWebViewClient$1 extends MaterialDialog.ButtonCallback {
    final WellebexWebViewClient this$0;
    final SslErrorHandler val$handler;

    static {
        fixHelper.fixfunc(new int[]{10714, 10715});
    }

    WellebexWebViewClient$1(WellebexWebViewClient outer, SslErrorHandler handler) {
        super();
        this.this$0 = outer;
        val$handler = handler;
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        val$handler.cancel();
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        val$handler.proceed();
    }
}
