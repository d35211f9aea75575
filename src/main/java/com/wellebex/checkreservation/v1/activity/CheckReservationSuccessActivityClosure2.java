/*
 * Click handler for the detail button. It opens CheckReservationHisDetailActivity with the patId
 * and regId of the submitted reservation, then finishes the success screen so it is not returned
 * to.
 */
package com.wellebex.checkreservation.v1.activity;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

class CheckReservationSuccessActivityClosure2 implements View.OnClickListener {
    final CheckReservationSuccessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4030, 1});
    }

    CheckReservationSuccessActivityClosure2(CheckReservationSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 查看预约详情
        activity.startActivity(new Intent(activity, CheckReservationHisDetailActivity.class)
                .putExtra("patId", CheckReservationSuccessActivity.access$000(activity)).putExtra("regId", CheckReservationSuccessActivity.access$100(activity)));
        activity.finish();
    }

}
