/*
 * Click listener set on every shown action button. It reads the tag that doOperation stored on the
 * view and calls the matching OrderStatusConfig handler with the record's fields, which it reads
 * through the static access methods. A tag that matches none of the three strings does nothing.
 */
package com.wellebex.register.v1.config;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 订单状态点击监听事件
 */
class OrderStatusConfigClosure extends OnClickEffectiveListener {
    final OrderStatusConfig config;

    static {
        fixHelper.fixfunc(new int[]{5063, 1});
    }

    OrderStatusConfigClosure(OrderStatusConfig config) {
        this.config = config;
    }

    @Override
    public void onClickEffective(View v) {
        // Compares the Object tag with literals equal to the CANCEL, REORDER and DELETE constants;
        // equals works here even though getTag returns Object.
        if ("cancel".equals(v.getTag())) {
            // hasPayed is passed as false, and the department name (access$500) fills the offName
            // slot.
            config.onCancel(OrderStatusConfig.access$600(config), OrderStatusConfig.access$700(config), false, OrderStatusConfig.access$200(config),
                    OrderStatusConfig.access$500(config), OrderStatusConfig.access$800(config), OrderStatusConfig.access$900(config), OrderStatusConfig.access$1000(config));
        } else if ("reorder".equals(v.getTag())) {
            // Passes deptId, deptName, docId, patId and patName, with displayOff fixed at false.
            config.onReOrder(OrderStatusConfig.access$400(config), OrderStatusConfig.access$500(config), OrderStatusConfig.access$100(config),
                    OrderStatusConfig.access$700(config), OrderStatusConfig.access$800(config), false);
        } else if ("delete".equals(v.getTag())) {
            config.onDelete(OrderStatusConfig.access$600(config));
        }
    }
}
