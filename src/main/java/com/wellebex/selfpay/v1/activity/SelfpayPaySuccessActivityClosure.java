/*
 * Handles clicks on the detail button. It opens the payment-history detail screen for this order,
 * passing patId and orderId taken through the activity's static accessors, and then closes the
 * success screen.
 */
package com.wellebex.selfpay.v1.activity;

import android.view.View;

import android.content.Intent;

import com.ali.fixHelper;

class SelfpayPaySuccessActivityClosure implements View.OnClickListener {
    final SelfpayPaySuccessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8274, 1});
    }

    SelfpayPaySuccessActivityClosure(SelfpayPaySuccessActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 缴费详情
        Intent intent = new Intent(activity, SelfpayHistroyDetailActivity.class);
        intent.putExtra("patId", SelfpayPaySuccessActivity.access$000(activity));
        intent.putExtra("orderId", SelfpayPaySuccessActivity.access$100(activity));
        activity.startActivity(intent);
        // Finishing after startActivity takes the success page off the back stack, so Back from
        // the detail screen skips it.
        activity.finish();
    }
}
