/*
 * Positive-button callback of the delete confirm dialog. It shows the progress dialog and sends
 * the delete request, and OrderStatusConfigClosure5x1 handles the result and hides the dialog.
 */
package com.wellebex.register.v1.config;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.request.RegisterRequestManager;
import com.wellebex.ui.materialdialogs.MaterialDialog;

/**
 * 订单删除确认框回调
 */
class OrderStatusConfigClosure5 extends MaterialDialog.ButtonCallback {
    final OrderStatusConfig config;
    final long regId;

    static {
        fixHelper.fixfunc(new int[]{5021, 1});
    }

    OrderStatusConfigClosure5(OrderStatusConfig config, long regId) {
        this.config = config;
        this.regId = regId;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // The progress dialog is shown here rather than in onDelete, so dismissing the confirm
        // dialog leaves nothing to hide.
        OrderStatusConfig.access$1300(config).showProgressDialog();
        RegisterRequestManager.deleteRegisterRes(OrderStatusConfig.access$1300(config), regId, new OrderStatusConfigClosure5x1(this));
    }
}
