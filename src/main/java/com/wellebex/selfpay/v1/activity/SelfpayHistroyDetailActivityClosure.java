/*
 * Click handler for the payment detail page's header QR code. It opens SelfpayQrCodeActivity with
 * the value from SelfpayHistroyDetailActivity.access$000 as takePsw and with codeType "1".
 */
package com.wellebex.selfpay.v1.activity;

import android.content.Intent;
import android.view.View;

import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 缴费详情页头部二维码的点击：打开缴费二维码大图
 */
class SelfpayHistroyDetailActivityClosure extends OnClickEffectiveListener {

    /**
     * Used both as the Intent's context and as the activity that starts it.
     */
    final SelfpayHistroyDetailActivity activity;

    SelfpayHistroyDetailActivityClosure(SelfpayHistroyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickEffective(View v) {
        Intent intent = new Intent(activity, SelfpayQrCodeActivity.class);
        intent.putExtra("takePsw", SelfpayHistroyDetailActivity.access$000(activity));
        intent.putExtra("codeType", "1");
        activity.startActivity(intent);
    }
}
