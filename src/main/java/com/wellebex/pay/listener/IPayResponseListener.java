/*
 * Result callback for hosts: they implement onPayResult, and the default response method converts
 * payment result events from PayFactory into that call.
 */
package com.wellebex.pay.listener;

import com.wellebex.pay.entity.PayResultData;
import com.wellebex.pay.event.PayResultEvent;

/**
 * 获取支付返回的结果
 */
public interface IPayResponseListener {
    /**
     * isSuccess is false both for failures and for user cancels; events converted by response
     * carry the userCancel flag to tell them apart.
     */
    void onPayResult(boolean isSuccess, PayResultData data);

    /**
     * PayFactory 以支付结果事件回调：转为 onPayResult(用户取消按未支付；成功时 msg 为交易号，失败时为提示)
     */
    default void response(PayResultEvent event) {
        PayResultData data = new PayResultData();
        data.setPayChannel(event.getPayChannel());
        data.setPayChannelName(event.getPayChannelName());
        data.setOrderId(event.getOrderId());
        data.setUserCancel(event.isUserCancel());
        data.setMsg(event.getOrderTrade());
        // The trade time is the device clock at the moment of conversion, not a time taken from
        // the event.
        data.setTradeTime(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date()));
        onPayResult(event.isSuccess() && !event.isUserCancel(), data);
    }
}
