package com.wellebex.checkreservation.v1.activity;

import android.content.Intent;
import com.wellebex.checkreservation.v1.entity.event.CheckSchedulingRefreshEvent;
import com.wellebex.core.util.Handler_Prompt;
import de.greenrobot.event.EventBus;
import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationConfirmRes;

import java.util.List;

/**
 * Handles the answer to the reservation submit; both outcomes end the progress. On failure the
 * server message is toasted, and the slots are reloaded with the swipe spinner through Closure2 so
 * the picks can be made against fresh data. On success a CheckSchedulingRefreshEvent is posted,
 * the success screen opens with patId and the returned regId, and this screen finishes.
 */
class CheckSchedulingListActivityClosure4
        implements IHttpRequestListener<CheckReservationConfirmRes> {
    final CheckSchedulingListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{847, 848, 849});
    }

    CheckSchedulingListActivityClosure4(CheckSchedulingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        CheckSchedulingListActivity.access$900(activity);
        Handler_Prompt.showToast(errorMessage);
        // 号源已变：刷新档期
        CheckSchedulingListActivity.access$1100(activity, true, new CheckSchedulingListActivityClosure2(activity));
    }

    @Override
    public void onSuccess(CheckReservationConfirmRes result, List<CheckReservationConfirmRes> resultList, String message) {
        CheckSchedulingListActivity.access$900(activity);
        // CheckReservationListActivity only flags itself on this event and reloads on its next
        // onResume.
        EventBus.getDefault().post(new CheckSchedulingRefreshEvent());
        activity.startActivity(new Intent(activity, CheckReservationSuccessActivity.class)
                .putExtra("patId", CheckSchedulingListActivity.access$2000(activity)).putExtra("regId", result.getRegId()));
        // Finishing takes the scheduling screen off the stack, so it is not shown again after the
        // success screen.
        activity.finish();
    }

}
