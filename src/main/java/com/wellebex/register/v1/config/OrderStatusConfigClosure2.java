/*
 * Positive-button callback of the cancel confirm dialog. It holds the values captured when the
 * dialog was built and, on confirm, starts cancelOrder through access$1200 with hasPayed false.
 * Only onPositive is overridden, so the other buttons just close the dialog.
 */
package com.wellebex.register.v1.config;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

/**
 * 取消预约确认框回调
 */
class OrderStatusConfigClosure2 extends MaterialDialog.ButtonCallback {
    final OrderStatusConfig config;
    final long regId;
    final long patId;
    final String offName;
    final String docName;
    final String patName;
    final String orderTime;
    final Integer regType;

    static {
        fixHelper.fixfunc(new int[]{4912, 1});
    }

    OrderStatusConfigClosure2(OrderStatusConfig config, long regId, long patId, String offName, String docName, String patName, String orderTime, Integer regType) {
        this.config = config;
        this.regId = regId;
        this.patId = patId;
        this.offName = offName;
        this.docName = docName;
        this.patName = patName;
        this.orderTime = orderTime;
        this.regType = regType;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        OrderStatusConfig.access$1200(config, regId, patId, false, docName, offName, patName, orderTime, regType);
    }
}
