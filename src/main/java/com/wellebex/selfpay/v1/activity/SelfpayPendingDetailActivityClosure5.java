/*
 * Positive-button callback for a dialog on the pending-detail screen: it closes the dialog and
 * then calls the activity's access$2400.
 */
package com.wellebex.selfpay.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class SelfpayPendingDetailActivityClosure5 extends MaterialDialog.ButtonCallback {
    final SelfpayPendingDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6531, 1});
    }

    SelfpayPendingDetailActivityClosure5(SelfpayPendingDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // Dismissed first so the dialog is off screen before the activity's next step starts.
        dialog.dismiss();
        SelfpayPendingDetailActivity.access$2400(activity);
    }
}
