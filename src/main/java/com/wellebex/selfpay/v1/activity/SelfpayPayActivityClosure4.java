/*
 * Positive button of the pay page's prompt dialog: dismisses it, posts SelfRefreshEvent on
 * EventBus and finishes the pay page. Because the dialog cannot be cancelled, this is the only way
 * out of it.
 */
package com.wellebex.selfpay.v1.activity;

import com.ali.fixHelper;
import com.wellebex.selfpay.v1.entity.event.SelfRefreshEvent;
import com.wellebex.ui.materialdialogs.MaterialDialog;

import de.greenrobot.event.EventBus;

class SelfpayPayActivityClosure4 extends MaterialDialog.ButtonCallback {

    final SelfpayPayActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3420, 1});
    }

    SelfpayPayActivityClosure4(SelfpayPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // 账单已变化：回到待缴费详情重新查询
        dialog.dismiss();
        EventBus.getDefault().post(new SelfRefreshEvent());
        activity.finish();
    }
}
