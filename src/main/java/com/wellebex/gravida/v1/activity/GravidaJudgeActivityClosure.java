/*
 * Routes the user onward after the due-date query from GravidaJudgeActivity; every route clears
 * the top of the stack and finishes the judge screen.
 */
package com.wellebex.gravida.v1.activity;

import com.wellebex.core.util.UtilHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.gravida.GravidaSetRes;

import java.util.List;

class GravidaJudgeActivityClosure implements IHttpRequestListener<GravidaSetRes> {

    final GravidaJudgeActivity activity;

    GravidaJudgeActivityClosure(GravidaJudgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GravidaSetRes dbs, List<GravidaSetRes> df, String msg) {
        // Non-null data means a due date is set, so the main screen opens.
        if (dbs != null) {
            UtilHelper.launchActivityClearTop(activity, GravidaMainActivity.class);
            activity.finish();
        } else {
            // 设置预产期
            UtilHelper.launchActivityClearTop(activity, GravidaInfoActivity.class);
            activity.finish();
        }
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        // Only code "-2" counts as no due date; other failures, or a null code, leave the screen
        // open.
        if ("-2".equals(errorCode)) {
            UtilHelper.launchActivityClearTop(activity, GravidaInfoActivity.class);
            activity.finish();
        }
    }
}
