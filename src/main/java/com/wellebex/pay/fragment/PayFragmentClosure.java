/*
 * Receives the channel-list reply for PayFragment, and both callbacks end the progress. On failure
 * it shows the fail view, makes a click on it reload the list, and tells the channel listener. On
 * success it filters the list, then either shows the empty view and reports failure or draws the
 * rows and reports success.
 */
package com.wellebex.pay.fragment;

import com.ali.fixHelper;
import android.view.View;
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
    public void onFail(String errorCode, String errorMsg) {
        PayFragment.access$600(fragment);
        // setViewByStatus may return null, and then no retry click is attached.
        View fail = PayFragment.access$900(fragment, PayFragment.access$800());
        if (fail != null) {
            fail.setOnClickListener(new PayFragmentClosure1x1(this));
        }
        if (PayFragment.access$300(fragment) != null) {
            PayFragment.access$300(fragment).onPayChannelFail();
        }
    }

    //获取支付方式列表成功
    @Override
    public void onSuccess(PayChannelRes res, List<PayChannelRes> list, String msg) {
        PayFragment.access$200(fragment);
        List<PayChannelRes> channels = PayFragment.access$000(fragment, list);
        if (channels == null || channels.isEmpty()) {
            PayFragment.access$500(fragment, PayFragment.access$400());
            if (PayFragment.access$300(fragment) != null) {
                PayFragment.access$300(fragment).onPayChannelFail();
            }
            return;
        }
        PayFragment.access$100(fragment, channels);
        if (PayFragment.access$300(fragment) != null) {
            PayFragment.access$300(fragment).onPayChannelSuccess();
        }
    }
}
