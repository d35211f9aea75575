/*
 * Handles the signing request started by creditConfirm: on success it hides the progress and goes
 * on to create the order and pay, and on failure it reports the flow to the host as cancelled.
 */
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
    public void onFail(String errorCode, String errorMsg) {
        PayFragment.access$1800(fragment).hideProgressDialog();
        fragment.creditCancel();
    }

    @Override  //请求签名信息成功
    public void onSuccess(PaySignatureRes res, List<PaySignatureRes> list, String msg) {
        // 签约成功：发起支付
        PayFragment.access$1900(fragment).hideProgressDialog();
        PayFragment.access$1500(fragment);
    }
}
