/*
 * Receives one week's detail for GravidaExamineAlertActivity, shows it, saves it to the local
 * database and caches it by id through the activity's access methods.
 */
package com.wellebex.gravida.v1.activity;

import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.gravida.GravidaWeekRes;

import java.util.List;

class GravidaExamineAlertActivityClosure3 implements IHttpRequestListener<GravidaWeekRes> {
    final GravidaExamineAlertActivity activity;

    GravidaExamineAlertActivityClosure3(GravidaExamineAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GravidaWeekRes gravidaWeek, List<GravidaWeekRes> df, String msg) {
        // A null result leaves the views, database and cache untouched.
        if (gravidaWeek == null) {
            return;
        }

        GravidaExamineAlertActivity.access$1200(activity, gravidaWeek.getHwTitle(), gravidaWeek.getHwRecommandCheck(), gravidaWeek.getHwExamineRemind());
        GravidaExamineAlertActivity.access$1800(activity, gravidaWeek.getHwSubDate());
        //保存database
        GravidaExamineAlertActivity.access$1400(activity, gravidaWeek.getId(), gravidaWeek);
        // Cached after saving, so a later selection of the same week id is served from memory.
        GravidaExamineAlertActivity.access$1300(activity).put(gravidaWeek.getId(), gravidaWeek);

    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
    }
}
