/*
 * Handles the answer to whether the user has signed up for credit payment. A signed user goes
 * straight to order creation. An unsigned user or a null reply gets the sign dialog, with the
 * fragment as its listener. A failed request is reported to the host as cancelled.
 */
package com.wellebex.pay.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.pay.response.PayCreditSignRes;

import java.util.List;

class PayFragmentClosure3 implements IHttpRequestListener<PayCreditSignRes> {

    final PayFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{706, 707, 708});
    }

    PayFragmentClosure3(PayFragment fragment) {
        this.fragment = fragment;
    }

    //判断是否签约用户失败
    @Override
    public void onFail(String errorCode, String errorMsg) {
        PayFragment.access$1600(fragment).hideProgressDialog();
        fragment.creditCancel();
    }

    @Override  //判断是否签约用户成功。并根据返回的结果值判断用户签约状态
    public void onSuccess(PayCreditSignRes res, List<PayCreditSignRes> list, String msg) {
        PayFragment.access$1700(fragment).hideProgressDialog();
        // Boolean.TRUE.equals treats a null signed flag as not signed.
        if (res != null && Boolean.TRUE.equals(res.getSigned())) {
            PayFragment.access$1500(fragment);
        } else {
            fragment.doUserSignConfirmProcess(fragment);
        }
    }
}
