/*
 * Handles the detail request for SelfpayHistroyDetailActivity through its static accessors. Both
 * callbacks first end progress. A null result shows the empty view, a non-null one shows the
 * success view and fills the page, and a failure shows the fail view, makes it tap-to-retry and
 * shows a toast.
 */
package com.wellebex.selfpay.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.selfpay.SelfpayHisDetailRes;

import java.util.List;

class SelfpayHistroyDetailActivityClosure2 implements IHttpRequestListener<SelfpayHisDetailRes> {

    final SelfpayHistroyDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10711, 10712, 10713});
    }

    SelfpayHistroyDetailActivityClosure2(SelfpayHistroyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SelfpayHisDetailRes result, List<SelfpayHisDetailRes> resultList, String msg) {
        SelfpayHistroyDetailActivity.access$100(activity);
        // A null result with a successful call counts as "no data", not as an error.
        if (result == null) {
            SelfpayHistroyDetailActivity.access$600(activity, SelfpayHistroyDetailActivity.access$500());
            return;
        }
        // The success view is switched in before displaySuccessView fills the header and list.
        SelfpayHistroyDetailActivity.access$300(activity, SelfpayHistroyDetailActivity.access$200());
        SelfpayHistroyDetailActivity.access$400(activity, result);
    }

    @Override
    public void onFail(String message, String code) {
        SelfpayHistroyDetailActivity.access$700(activity);
        View failView = SelfpayHistroyDetailActivity.access$1000(activity, SelfpayHistroyDetailActivity.access$900());
        // The fail view can be null, and retry is attached only when it exists. Retry calls
        // getHistroyDetail again, which restarts progress.
        if (failView != null) {
            // 点击重试
            failView.setOnClickListener(new SelfpayHistroyDetailActivityClosure2x1(this));
        }
        // 回调为onFail(错误码, 错误信息)：第二个参数是信息
        Handler_Prompt.showToast(code);
    }
}
