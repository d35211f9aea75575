/*
 * Handles the patient-list response for PatientListForSelectActivity. It writes the count and the
 * new adapter back through the activity's static bridges.
 */
package com.wellebex.patient.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.patient.v1.adapter.PatientListForSelectAdapter;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientListRes;

import java.util.List;

/**
 * 获取患者信息
 */
class PatientListForSelectActivityClosure implements IHttpRequestListener<PatientListRes> {
    final PatientListForSelectActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1059, 1060, 1061});
    }

    PatientListForSelectActivityClosure(PatientListForSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        // Ends the progress and shows the fail view. Clicking that view calls loadPatList again
        // through PatientListForSelectActivityClosure1x2, and the null check covers
        // setViewByStatus returning no view.
        PatientListForSelectActivity.access$1100(activity);
        View fail = PatientListForSelectActivity.access$1400(activity, PatientListForSelectActivity.access$1300());
        if (fail != null) {
            fail.setOnClickListener(new PatientListForSelectActivityClosure1x2(this));
        }
    }

    @Override
    public void onSuccess(PatientListRes object, List<PatientListRes> list, String message) {
        PatientListForSelectActivity.access$000(activity);
        // patientNum is updated before the branch, so the add flow's limit check sees the new
        // count, including 0 for a null list.
        PatientListForSelectActivity.access$102(activity, list == null ? 0 : list.size());
        // For an empty result, only the empty view is shown and the method returns. The adapter
        // and item listener are left as they were.
        if (PatientListForSelectActivity.access$100(activity) == 0) {
            PatientListForSelectActivity.access$1000(activity, PatientListForSelectActivity.access$900());
            return;
        }
        PatientListForSelectActivity.access$400(activity, PatientListForSelectActivity.access$300());
        // The second argument is true only when the intent string equals "1". The activity is
        // passed as the edit-click listener.
        PatientListForSelectAdapter adapter = new PatientListForSelectAdapter(list,
                "1".equals(PatientListForSelectActivity.access$500(activity)), activity);
        PatientListForSelectActivity.access$602(activity, adapter);
        // Marks each row whose id equals curPatId. If several match, the last one is set last.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPatId() == PatientListForSelectActivity.access$700(activity)) {
                adapter.setSelectedPositiion(i);
            }
        }
        PatientListForSelectActivity.access$800(activity).setAdapter(adapter);
        // A new item listener is installed on each load, wrapping this callback so it can reach
        // the activity.
        PatientListForSelectActivity.access$800(activity).setOnItemClickListener(new PatientListForSelectActivityClosure1x1(this));
    }
}
