package com.wellebex.checkreservation.v1.activity;

import com.wellebex.core.util.Handler_Prompt;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationSchedulingListRes;

import java.util.List;

/**
 * Callback for slot reloads started by pull to refresh, a login or a failed submit. Both outcomes
 * stop the swipe spinner. A failure also ends the page progress and toasts the server message,
 * leaving the current slots on screen. A success switches between the empty and success views as
 * the first load does, but without the notice animation.
 */
class CheckSchedulingListActivityClosure2
        implements IHttpRequestListener<CheckReservationSchedulingListRes> {
    final CheckSchedulingListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{742, 743, 744});
    }

    CheckSchedulingListActivityClosure2(CheckSchedulingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        CheckSchedulingListActivity.access$1400(activity).setRefreshing(false);
        CheckSchedulingListActivity.access$900(activity);
        Handler_Prompt.showToast(errorMessage);
    }

    @Override
    public void onSuccess(CheckReservationSchedulingListRes result, List<CheckReservationSchedulingListRes> resultList, String message) {
        CheckSchedulingListActivity.access$1400(activity).setRefreshing(false);
        // A reload that returns nothing replaces the slots with the empty view.
        if (resultList == null || resultList.isEmpty()) {
            CheckSchedulingListActivity.access$1600(activity, CheckSchedulingListActivity.access$1500());
            return;
        }
        CheckSchedulingListActivity.access$1800(activity, CheckSchedulingListActivity.access$1700());
        CheckSchedulingListActivity.access$800(activity, resultList);
    }

}
