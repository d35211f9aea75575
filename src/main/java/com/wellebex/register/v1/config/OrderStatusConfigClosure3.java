/*
 * Handles the detail that cancelOrder fetches before cancelling. If the latest status is still 0,
 * it sends the cancel request and hands the result to OrderStatusConfigClosure4, leaving the
 * progress dialog up. Otherwise it hides the dialog, shows a toast and posts MyRegUpdateEvent so
 * listeners can refresh the record. Of the captured fields, only config, regId and patId reach the
 * cancel request.
 */
package com.wellebex.register.v1.config;

import android.widget.Toast;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.netbus.v1.request.RegisterRequestManager;
import com.wellebex.register.v1.event.MyRegUpdateEvent;
import de.greenrobot.event.EventBus;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.register.RegisterDetailRes;

import java.util.List;

/**
 * 订单详情接口请求监听
 */
class OrderStatusConfigClosure3 implements IHttpRequestListener<RegisterDetailRes> {
    final OrderStatusConfig config;
    final long patId;
    final String patName;
    final long regId;
    final String orderTime;
    final boolean hasPayed;
    final Integer regType;
    final String docName;
    final String offName;

    static {
        fixHelper.fixfunc(new int[]{4909, 4910, 4911});
    }

    OrderStatusConfigClosure3(OrderStatusConfig config, long patId, String patName, long regId, String orderTime, boolean hasPayed, Integer regType, String docName, String offName) {
        this.config = config;
        this.patId = patId;
        this.patName = patName;
        this.regId = regId;
        this.orderTime = orderTime;
        this.hasPayed = hasPayed;
        this.regType = regType;
        this.docName = docName;
        this.offName = offName;
    }

    @Override
    public void onSuccess(RegisterDetailRes registerDetailRes, List<RegisterDetailRes> list, String s) {
        WellebexBaseActivity context = OrderStatusConfig.access$1300(config);
        // Stops on a null body, a null status or any status other than 0. The null checks come
        // first, so getRegStatus() != 0 never unboxes null.
        if (registerDetailRes == null || registerDetailRes.getRegStatus() == null || registerDetailRes.getRegStatus() != 0) {// 已不在预约中
            context.hideProgressDialog();
            // Uses the server message s when the body is null, and otherwise the record's current
            // status text.
            Toast.makeText(context, registerDetailRes == null ? s : registerDetailRes.getRegText(), Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new MyRegUpdateEvent(regId));
            return;
        }
        // The progress dialog stays open here; OrderStatusConfigClosure4 or its follow-up listener
        // hides it.
        RegisterRequestManager.cancelRegisterRes(context, regId, patId, new OrderStatusConfigClosure4(config, regId));
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        // A failed detail fetch only hides the dialog and shows the error; no event is posted and
        // no cancel is attempted.
        OrderStatusConfig.access$1300(config).hideProgressDialog();
        Toast.makeText(OrderStatusConfig.access$1300(config), errorMsg, Toast.LENGTH_SHORT).show();
    }
}
