/*
 * Retry click listener for the QR screen's failure view: it calls access$000, which runs
 * createQrCode again with the stored takePsw and codeType.
 */
package com.wellebex.selfpay.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class SelfpayQrCodeActivityClosure extends OnClickEffectiveListener {
    final SelfpayQrCodeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10547, 1});
    }

    SelfpayQrCodeActivityClosure(SelfpayQrCodeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClickEffective(View view) {
        // Each accepted click starts a new generation task.
        SelfpayQrCodeActivity.access$000(activity);
    }
}
