/*
 * Listener for the cancel request. On success it does not finish the flow: it fetches the detail
 * again and lets OrderStatusConfigClosure4x1 hide the progress dialog and report. On failure it
 * hides the dialog and shows the server's error message.
 */
package com.wellebex.register.v1.config;

import android.widget.Toast;
import com.ali.fixHelper;
import com.wellebex.netbus.v1.request.RegisterRequestManager;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

/**
 * 挂号订单状态请求监听
 */
class OrderStatusConfigClosure4 implements IHttpRequestListener<Boolean> {
    final OrderStatusConfig config;
    final long regId;

    static {
        fixHelper.fixfunc(new int[]{5033, 5034, 5035});
    }

    OrderStatusConfigClosure4(OrderStatusConfig config, long regId) {
        this.config = config;
        this.regId = regId;
    }

    @Override
    public void onSuccess(Boolean booleans, List<Boolean> list, String s) {
        // 退号成功：取最新状态
        RegisterRequestManager.getRegisterDetailRes(OrderStatusConfig.access$1300(config), regId, new OrderStatusConfigClosure4x1(this));
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        OrderStatusConfig.access$1300(config).hideProgressDialog();
        Toast.makeText(OrderStatusConfig.access$1300(config), errorMsg, Toast.LENGTH_SHORT).show();
    }
}
