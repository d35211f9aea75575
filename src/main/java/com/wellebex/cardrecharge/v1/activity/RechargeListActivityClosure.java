/*
 * Handles the recharge list response. Both outcomes first end the loading state. A failure shows
 * the fail view and turns it into a retry button. A null entity or a null or empty record list
 * shows the empty view. Otherwise the success view is shown and the records replace the adapter
 * contents.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.recharge.RechargePageListRes;

import java.util.List;

class RechargeListActivityClosure implements IHttpRequestListener<RechargePageListRes> {
    final RechargeListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9, 10, 11});
    }

    RechargeListActivityClosure(RechargeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String code, String message) {
        RechargeListActivity.access$600(activity);
        View fail = RechargeListActivity.access$900(activity, RechargeListActivity.access$800());
        // The fail view may be null, and only a view that exists gets the retry click.
        if (fail != null) {
            fail.setOnClickListener(new RechargeListActivityClosure1x1(this));
        }
    }

    @Override
    public void onSuccess(RechargePageListRes entity, List<RechargePageListRes> list, String msg) {
        RechargeListActivity.access$000(activity);
        if (entity == null || entity.getList() == null || entity.getList().isEmpty()) {
            RechargeListActivity.access$200(activity, RechargeListActivity.access$100());
            return;
        }
        RechargeListActivity.access$400(activity, RechargeListActivity.access$300());
        RechargeListActivity.access$500(activity, entity.getList());
    }
}
