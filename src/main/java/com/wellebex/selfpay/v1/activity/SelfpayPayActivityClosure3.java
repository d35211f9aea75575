/*
 * Result of the status check that runs before payment. On success it hides progress, marks the
 * page as paying, disables the button and starts the payment through the pay fragment. On failure
 * it hides progress and shows the non-cancellable prompt dialog.
 */
package com.wellebex.selfpay.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class SelfpayPayActivityClosure3 implements IHttpRequestListener<Boolean> {

    final SelfpayPayActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3396, 3397, 3398});
    }

    SelfpayPayActivityClosure3(SelfpayPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean result, List<Boolean> resultList, String msg) {
        activity.hideProgressDialog();
        // isPaying must be true before the button is disabled, so setPayBtnEnable also locks
        // channel choice.
        SelfpayPayActivity.access$302(activity, true);
        SelfpayPayActivity.access$200(activity, false);
        SelfpayPayActivity.access$100(activity).startPayTask();
    }

    @Override
    public void onFail(String message, String code) {
        activity.hideProgressDialog();
        // 回调为onFail(错误码, 错误信息)：第二个参数是信息
        SelfpayPayActivity.access$500(activity, code);
    }
}
