package com.wellebex.pay.listener;

import com.wellebex.pay.entity.PayResultData;

/**
 * 获取支付返回的结果
 */
public interface IPayResponseListener {
    void onPayResult(boolean isSuccess, PayResultData data);
}
