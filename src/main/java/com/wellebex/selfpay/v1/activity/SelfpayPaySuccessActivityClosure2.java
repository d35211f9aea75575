/*
 * Handles clicks on the home button by delegating to the activity's openHomeActivity; the success
 * screen is not finished here.
 */
package com.wellebex.selfpay.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class SelfpayPaySuccessActivityClosure2 implements View.OnClickListener {
    final SelfpayPaySuccessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8249, 1});
    }

    SelfpayPaySuccessActivityClosure2(SelfpayPaySuccessActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openHomeActivity();
    }
}
