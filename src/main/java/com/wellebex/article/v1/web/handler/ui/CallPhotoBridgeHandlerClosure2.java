/*
 * Handles a tap in the photo chooser list: it closes the dialog, then passes the tapped index as
 * the type to onChoosePicMethod, together with the handler's stored callback.
 */
package com.wellebex.article.v1.web.handler.ui;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

/**
 * 选择图片对话框列表项的回调
 */
class CallPhotoBridgeHandlerClosure2 implements MaterialDialog.ListCallback {
    final CallPhotoBridgeHandler handler;

    static {
        fixHelper.fixfunc(new int[]{2939, 1});
    }

    CallPhotoBridgeHandlerClosure2(CallPhotoBridgeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // The dismiss comes first, so the chooser is closed before the camera or gallery intent is
        // started.
        dialog.dismiss();
        CallPhotoBridgeHandler.access$200(handler, which, CallPhotoBridgeHandler.access$000(handler));
    }
}
