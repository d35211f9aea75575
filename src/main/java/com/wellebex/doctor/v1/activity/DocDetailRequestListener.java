/*
 * Receives the doctor detail response for DocDetailActivity. The untyped onSuccess casts and
 * forwards to the typed one, which treats a null result as a failure. onFail switches the activity
 * to its failure view and, when a view is returned, attaches a retry click to it.
 */
package com.wellebex.doctor.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosDocDetailRes;

import java.util.List;

/**
 * 获取医生详情信息的请求
 *
 *
 */

class DocDetailRequestListener implements IHttpRequestListener {
    final DocDetailActivity outer;

    static {
        fixHelper.fixfunc(new int[]{9253, 9254, 9255});
    }

DocDetailRequestListener(DocDetailActivity outer){this.outer=outer;}
    public void onSuccess(HosDocDetailRes result, List<HosDocDetailRes> resultList, String responseId) {
        if (result == null) {
            // Reuses the failure path with a local error code, so a missing body also shows the
            // retry view.
            onFail("-1", "");
            return;
        }
        DocDetailActivity.access$000(outer, result);
    }

    @Override
    public void onSuccess(Object result, List resultList, String responseId) {
        onSuccess((HosDocDetailRes) result, (List<HosDocDetailRes>) resultList, responseId);
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        android.view.View failView = DocDetailActivity.access$100(outer);
        if (failView != null) {
            failView.setOnClickListener(new DocDetailClickListener(this));
        }
    }
}
