/*
 * Last step after a successful cancel. Whether the refresh succeeds or fails, it hides the
 * progress dialog, shows the cancel-success toast and posts MyRegUpdateEvent with the parent's
 * regId.
 */
package com.wellebex.register.v1.config;

import android.widget.Toast;
import com.ali.fixHelper;
import de.greenrobot.event.EventBus;
import com.wellebex.register.v1.event.MyRegUpdateEvent;
import com.wellebex.R;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.register.RegisterDetailRes;

import java.util.List;

/**
 * 挂号订单状态详情请求
 */
class OrderStatusConfigClosure4x1 implements IHttpRequestListener<RegisterDetailRes> {
    final OrderStatusConfigClosure4 parent;

    static {
        fixHelper.fixfunc(new int[]{6278, 6279, 6280});
    }

    OrderStatusConfigClosure4x1(OrderStatusConfigClosure4 parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(RegisterDetailRes registerDetailRes, List<RegisterDetailRes> list, String s) {
        // Delegates to onFail with nulls. onFail ignores its arguments, so both outcomes do the
        // same thing: the cancel itself has already succeeded.
        onFail(null, null);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        OrderStatusConfig.access$1300(parent.config).hideProgressDialog();
        Toast.makeText(OrderStatusConfig.access$1300(parent.config), R.string.reg_cancel_success, Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new MyRegUpdateEvent(parent.regId));
    }
}
