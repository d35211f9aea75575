package com.wellebex.pay.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.pay.response.PayChannelRes;

import java.util.List;

class PayFragmentClosure implements IHttpRequestListener<PayChannelRes> {

    final PayFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{676, 677, 678});
    }

    PayFragmentClosure(PayFragment fragment) {
        this.fragment = fragment;
    }

    //获取支付方式列表失败
    @Override
    public native void onFail(String errorCode, String errorMsg);

    //获取支付方式列表成功
    @Override
    public native void onSuccess(PayChannelRes res, List<PayChannelRes> list, String msg);
}
