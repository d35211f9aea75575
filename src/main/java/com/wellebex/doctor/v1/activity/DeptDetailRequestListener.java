/*
 * Receives the clinic detail response for DeptDetailActivity. The untyped onSuccess casts and
 * forwards to the typed one, which treats a null result as a failure. onFail switches the activity
 * to its failure view and, when a view is returned, makes it retry on click.
 */
package com.wellebex.doctor.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosClinicDetailRes;

import java.util.List;

/**
 * 获取科室详情信息的请求
 *
 */

class DeptDetailRequestListener implements IHttpRequestListener {
    final DeptDetailActivity outer;

    static {
        fixHelper.fixfunc(new int[]{7162, 7163, 7164});
    }

DeptDetailRequestListener(DeptDetailActivity outer){this.outer=outer;}
    public void onSuccess(HosClinicDetailRes result, List<HosClinicDetailRes> resultList, String responseId) {
        if (result == null) {
            // Reuses the failure path with a local error code, so a missing body also shows the
            // retry view.
            onFail("-1", "");
            return;
        }
        DeptDetailActivity.access$000(outer, result);
    }

    @Override
    public void onSuccess(Object result, List resultList, String responseId) {
        onSuccess((HosClinicDetailRes) result, (List<HosClinicDetailRes>) resultList, responseId);
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        android.view.View failView = DeptDetailActivity.access$100(outer);
        if (failView != null) {
            failView.setOnClickListener(new DeptDetailClickListener(this));
        }
    }
}
