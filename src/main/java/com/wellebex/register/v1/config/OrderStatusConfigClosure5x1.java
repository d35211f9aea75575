/*
 * Handles the delete response, and both outcomes hide the progress dialog that
 * OrderStatusConfigClosure5 showed. Success shows the delete-success toast and posts
 * MyRegDeleteEvent with the parent's regId. Failure shows the server's message and posts nothing,
 * so the row stays.
 */
package com.wellebex.register.v1.config;

import android.widget.Toast;
import com.ali.fixHelper;
import de.greenrobot.event.EventBus;
import com.wellebex.register.v1.event.MyRegDeleteEvent;
import com.wellebex.R;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

/**
 * 删除订单请求监听
 */
class OrderStatusConfigClosure5x1 implements IHttpRequestListener<Boolean> {
    final OrderStatusConfigClosure5 parent;

    static {
        fixHelper.fixfunc(new int[]{2915, 2916, 2917});
    }

    OrderStatusConfigClosure5x1(OrderStatusConfigClosure5 parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Boolean aBoolean, List<Boolean> list, String s) {
        OrderStatusConfig.access$1300(parent.config).hideProgressDialog();
        Toast.makeText(OrderStatusConfig.access$1300(parent.config), R.string.reg_delete_success, Toast.LENGTH_SHORT).show();
        // This is a delete event, unlike the MyRegUpdateEvent of the cancel flow, so listeners can
        // tell a removed record from a changed one.
        EventBus.getDefault().post(new MyRegDeleteEvent(parent.regId));
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        OrderStatusConfig.access$1300(parent.config).hideProgressDialog();
        Toast.makeText(OrderStatusConfig.access$1300(parent.config), errorMsg, Toast.LENGTH_SHORT).show();
    }
}
