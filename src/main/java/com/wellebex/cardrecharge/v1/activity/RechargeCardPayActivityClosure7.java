/*
 * Handles the balance response. It ends the loading state, picks the success, empty or fail view,
 * stores and shows the balance, and decides whether paying is possible. When the balance is short,
 * the notice and low-balance text appear, the pay button stays disabled and a dialog offers
 * recharging. A failed request shows the fail view, and clicking it fetches the balance again.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.recharge.RechargeBalanceRes;

import java.util.List;

class RechargeCardPayActivityClosure7 implements IHttpRequestListener<RechargeBalanceRes> {
    final RechargeCardPayActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6, 7, 8});
    }

    RechargeCardPayActivityClosure7(RechargeCardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String code, String message) {
        RechargeCardPayActivity.access$2800(activity);
        View fail = RechargeCardPayActivity.access$3100(activity, RechargeCardPayActivity.access$3000());
        // The fail view may be null, and only a view that exists gets the retry click.
        if (fail != null) {
            fail.setOnClickListener(new RechargeCardPayActivityClosure7x2(this));
        }
    }

    @Override
    public void onSuccess(RechargeBalanceRes response, List<RechargeBalanceRes> list, String message) {
        RechargeCardPayActivity.access$1900(activity);
        if (response == null) {
            RechargeCardPayActivity.access$2700(activity, RechargeCardPayActivity.access$2600());
            return;
        }
        RechargeCardPayActivity.access$2100(activity, RechargeCardPayActivity.access$2000());
        // A missing balance counts as 0.
        double balance = RechargeCardPayActivity.access$2302(activity, response.getBalance() == null ? 0 : response.getBalance());
        RechargeCardPayActivity.access$2200(activity).setText(activity.getString(R.string.recharge_balance, balance));
        // 余额不足：提示并可去充值
        boolean enough = balance + 0.001 >= RechargeCardPayActivity.access$1600(activity);
        RechargeCardPayActivity.access$2400(activity).setVisibility(enough ? View.GONE : View.VISIBLE);
        RechargeCardPayActivity.access$2500(activity).setText(enough ? "" : activity.getString(R.string.recharge_card_pay_low));
        // Also requires countDown to be at least 0, using the value the timer keeps current.
        RechargeCardPayActivity.access$1000(activity).setEnabled(enough && RechargeCardPayActivity.access$900(activity) >= 0);
        if (!enough) {
            new MaterialDialog.Builder(activity).content(R.string.recharge_card_pay_low).positiveText(R.string.recharge_btn_recharge)
                    .negativeText(R.string.wellebex_pay_credit_cancel).callback(new RechargeCardPayActivityClosure7x1(this)).show();
        }
    }
}
