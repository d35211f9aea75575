/*
 * Click handler for the status explanation in the detail header. It keeps the explanation text
 * captured when displaySuccessView ran and shows it in a dialog with the explanation title and one
 * positive button. Each refresh attaches a new instance, so the dialog always shows the text from
 * the latest response.
 */
package com.wellebex.selfpay.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class SelfpayHistroyDetailActivityClosure3 extends OnClickEffectiveListener {

    final SelfpayHistroyDetailActivity activity;
    final String patStatusExplainConfig;

    static {
        fixHelper.fixfunc(new int[]{10645, 1});
    }

    SelfpayHistroyDetailActivityClosure3(SelfpayHistroyDetailActivity activity, String patStatusExplainConfig) {
        super();
        this.activity = activity;
        this.patStatusExplainConfig = patStatusExplainConfig;
    }

    @Override
    public void onClickEffective(View v) {
        // 缴费状态说明
        new MaterialDialog.Builder(activity).title(R.string.selfpay_histroy_detail_explain).content(patStatusExplainConfig)
                .positiveText(R.string.selfpay_dialog_ok).show();
    }
}
