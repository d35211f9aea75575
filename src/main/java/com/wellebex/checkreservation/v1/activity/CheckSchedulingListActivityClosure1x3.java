/*
 * Retry click for the fail view of the first slot load. It starts the progress and repeats the
 * slot request with the original callback and no swipe spinner, so a successful retry takes the
 * same path as the first load.
 */
package com.wellebex.checkreservation.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationSchedulingListRes;

class CheckSchedulingListActivityClosure1x3 implements View.OnClickListener {
    final IHttpRequestListener<CheckReservationSchedulingListRes> callBack;

    static {
        fixHelper.fixfunc(new int[]{6752, 1});
    }

    CheckSchedulingListActivityClosure1x3(IHttpRequestListener<CheckReservationSchedulingListRes> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View view) {
        // 加载失败时点击重新加载（失败页由页面所在的界面填充）
        CheckSchedulingListActivity activity = (CheckSchedulingListActivity) view.getContext();
        CheckSchedulingListActivity.access$1000(activity);
        CheckSchedulingListActivity.access$1100(activity, false, callBack);
    }

}
