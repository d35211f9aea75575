/*
 * Callback for the balance request. Progress ends in both outcomes. On success, a null body shows
 * the empty view; otherwise the success view is shown, the data filled in, and only then the card
 * check started. On failure, the fail view is shown with a tap-to-retry handler, and the message
 * is toasted.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.recharge.RechargeBalanceRes;

import java.util.List;

class RechargeActivityClosure2 implements IHttpRequestListener<RechargeBalanceRes> {
    final RechargeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3255, 3256, 3257});
    }

    RechargeActivityClosure2(RechargeActivity activity) {
    	super();
        this.activity = activity;
    }

    public void onSuccess(RechargeBalanceRes rechargeBalanceRes, List<RechargeBalanceRes> rechargeBalanceResList, String s) {
        RechargeActivity.access$200(activity);
        // With no body, no card check runs, so the recharge button stays disabled.
        if (rechargeBalanceRes == null) {
            RechargeActivity.access$700(activity, RechargeActivity.access$600());
            return;
        }
        RechargeActivity.access$400(activity, RechargeActivity.access$300());
        RechargeActivity.access$500(activity, rechargeBalanceRes);
        // Runs after initViewData, so the card check starts only once balance data is on screen.
        RechargeActivity.access$1200(activity);
    }
    @Override
    public void onFail(String s, String s1) {
        RechargeActivity.access$800(activity);
        View fail = RechargeActivity.access$1100(activity, RechargeActivity.access$1000());
        // Attaches the retry handler only when a view was returned.
        if (fail != null) {
            fail.setOnClickListener(new RechargeActivityClosure2x1(this));
        }
        // The toast shows the second failure argument.
        Toast.makeText(activity, s1, Toast.LENGTH_SHORT).show();
    }
}
