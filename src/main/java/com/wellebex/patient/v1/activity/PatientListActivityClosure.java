/*
 * Handles the patient-list response for PatientListActivity, reaching its private members through
 * the activity's static bridge methods.
 */
package com.wellebex.patient.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientListRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取患者信息
 */
class PatientListActivityClosure implements IHttpRequestListener<PatientListRes> {
    final PatientListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7991, 7992, 7993});
    }

    PatientListActivityClosure(PatientListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        // Ends the progress started by getUserPatList, then shows the fail view. Clicking that
        // view reruns the load through PatientListActivityClosure1x1. setViewByStatus may return
        // null, which is why it is checked.
        PatientListActivity.access$800(activity);
        View fail = PatientListActivity.access$1100(activity, PatientListActivity.access$1000());
        if (fail != null) {
            fail.setOnClickListener(new PatientListActivityClosure1x1(this));
        }
    }

    @Override
    public void onSuccess(PatientListRes object, List<PatientListRes> list, String message) {
        PatientListActivity.access$000(activity);
        // A null list is replaced with an empty one, so initAdapter gets a non-null list and shows
        // a count of 0.
        PatientListActivity.access$700(activity, list == null ? new ArrayList<PatientListRes>() : list);
        // With no patients, the empty view takes addPatientListener. A click on it passes a
        // non-null view, so it goes through the limit check and the server check.
        if (list == null || list.isEmpty()) {
            // 无就诊人：点击空白页添加
            View empty = PatientListActivity.access$600(activity, PatientListActivity.access$500());
            if (empty != null) {
                empty.setOnClickListener(PatientListActivity.access$100(activity));
            }
        } else {
            PatientListActivity.access$400(activity, PatientListActivity.access$300());
        }
    }
}
