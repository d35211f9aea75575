/*
 * Receives the pregnancy info response for GravidaExamineAlertActivity and steers that activity
 * only through its static access$ methods. On success access$000 always runs first. On failure
 * access$600 runs, and the view returned by access$900 gets a retry listener.
 */
package com.wellebex.gravida.v1.activity;

import android.view.View;

import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.gravida.GravidaInfoRes;

import java.util.List;

class GravidaExamineAlertActivityClosure implements IHttpRequestListener<GravidaInfoRes> {
    final GravidaExamineAlertActivity activity;

    GravidaExamineAlertActivityClosure(GravidaExamineAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GravidaInfoRes gravidaInfo, List<GravidaInfoRes> df, String msg) {
        GravidaExamineAlertActivity.access$000(activity);
        // A null body counts as no data, so the status from access$400 is applied and access$300
        // is never reached.
        if (gravidaInfo == null) {
            GravidaExamineAlertActivity.access$500(activity, GravidaExamineAlertActivity.access$400());
            return;
        }
        GravidaExamineAlertActivity.access$200(activity, GravidaExamineAlertActivity.access$100());
        //输出数据
        GravidaExamineAlertActivity.access$300(activity, gravidaInfo);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        GravidaExamineAlertActivity.access$600(activity);
        View failView = GravidaExamineAlertActivity.access$900(activity, GravidaExamineAlertActivity.access$800());
        if (failView != null) {
            // 点击失败页面重新加载
            failView.setOnClickListener(new GravidaExamineAlertActivityClosure1x1(this));
        }
    }
}
