/*
 * Handles clicks on a failure view made while loading the pending detail. It keeps the request
 * callback that created it, but it acts only on the clicked view's Context, which it casts to the
 * detail activity.
 */
package com.wellebex.selfpay.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.selfpay.SelfpayPendingDetailRes;

class SelfpayPendingDetailActivityClosure3x1 extends OnClickEffectiveListener {
    // the detail request callback that created this listener
    final IHttpRequestListener<SelfpayPendingDetailRes> callback;

    static {
        fixHelper.fixfunc(new int[]{2914, 1});
    }

    SelfpayPendingDetailActivityClosure3x1(IHttpRequestListener<SelfpayPendingDetailRes> callback)
    {
        this.callback = callback;
    }

    /**
     * Retries through the activity's access$2400, the same call the dialog's positive button makes
     * in Closure5.
     */
    @Override
    public void onClickEffective(View view) {
        // 失败页由详情页的布局生成：其 Context 即详情页
        SelfpayPendingDetailActivity.access$2400((SelfpayPendingDetailActivity) view.getContext());
    }
}
