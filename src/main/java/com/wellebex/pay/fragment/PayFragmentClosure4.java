package com.wellebex.pay.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.pay.response.PaySignatureRes;

import java.util.List;

class PayFragmentClosure4 implements IHttpRequestListener<PaySignatureRes> {

    final PayFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{723, 724, 725});
    }

    PayFragmentClosure4(PayFragment fragment) {
        this.fragment = fragment;
    }

    @Override  //请求签名信息失败
    public native void onFail(String errorCode, String errorMsg);

    @Override  //请求签名信息成功
    public native void onSuccess(PaySignatureRes res, List<PaySignatureRes> list, String msg);
}
