/*
 * Receives the answer to the project list request that loadReservationList starts. Both outcomes
 * first end the progress. A failure shows the fail view with a retry click. A null or empty list
 * shows the empty view. Otherwise the success view is shown and the adapter gets the rows that
 * CheckReservationListItem.valueOf builds from the response list.
 */
package com.wellebex.checkreservation.v1.activity;

import android.view.View;
import com.wellebex.checkreservation.v1.entity.local.CheckReservationListItem;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationProjectListRes;

import java.util.List;

class CheckReservationListActivityClosure4 implements IHttpRequestListener<CheckReservationProjectListRes> {
    final CheckReservationListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{818, 819, 820});
    }

    CheckReservationListActivityClosure4(CheckReservationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        CheckReservationListActivity.access$200(activity);
        // setViewByStatus can return null, so the retry listener is attached only when a fail view
        // exists. Clicking it reloads through Closure4x1.
        View failView = CheckReservationListActivity.access$1100(activity, CheckReservationListActivity.access$1000());
        if (failView != null) failView.setOnClickListener(new CheckReservationListActivityClosure4x1(this));
    }

    @Override
    public void onSuccess(CheckReservationProjectListRes result, List<CheckReservationProjectListRes> reservationProjectListRes, String toastMessage) {
        CheckReservationListActivity.access$800(activity);
        // The list argument decides the state, not result. For an empty list only the empty view
        // is shown and the adapter is left untouched.
        if (reservationProjectListRes == null || reservationProjectListRes.isEmpty()) {
            CheckReservationListActivity.access$400(activity, CheckReservationListActivity.access$300());
            return;
        }
        CheckReservationListActivity.access$600(activity, CheckReservationListActivity.access$500());
        // valueOf turns the response list into adapter rows, which refreshDataList hands to the
        // adapter.
        CheckReservationListActivity.access$700(activity).refreshDataList(CheckReservationListItem.valueOf(reservationProjectListRes));
    }

}
