/*
 * Runs when the photo chooser is cancelled and reports a failure to the callback stored in
 * CallPhotoBridgeHandler. The photo-cancel message comes from the dialog's own context.
 */
package com.wellebex.article.v1.web.handler.ui;

import android.app.Dialog;
import com.wellebex.R;
import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * 选择图片对话框取消时的回调
 */
class CallPhotoBridgeHandlerClosure implements DialogInterface.OnCancelListener {
    final CallPhotoBridgeHandler handler;

    static {
        fixHelper.fixfunc(new int[]{2943, 1});
    }

    CallPhotoBridgeHandlerClosure(CallPhotoBridgeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The cast relies on this listener being set only on a Dialog, as CallPhotoBridgeHandler
        // does.
        CallPhotoBridgeHandler.access$100(handler, CallPhotoBridgeHandler.access$000(handler), ((Dialog) dialog).getContext().getString(R.string.wellebex_web_photo_cancel));
    }
}
