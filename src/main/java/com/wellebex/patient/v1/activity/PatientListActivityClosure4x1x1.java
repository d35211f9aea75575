/*
 * Handles the delete response: a failure shows the server's message, and a success confirms with a
 * toast and broadcasts the deleted id on EventBus.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;

import com.wellebex.patient.v1.event.PatientDeleteEvent;
import com.wellebex.patient.v1.event.PatientRefreshEvent;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * @description 删除就诊人
 */
class PatientListActivityClosure4x1x1 implements IHttpRequestListener<Boolean> {
    final PatientListActivityClosure4x1 buttonCallback;

    static {
        fixHelper.fixfunc(new int[]{1260, 1261, 1262});
    }

    PatientListActivityClosure4x1x1(PatientListActivityClosure4x1 buttonCallback) {
        this.buttonCallback = buttonCallback;
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        Handler_Prompt.showToast(errorMsg);
    }

    @Override
    public void onSuccess(Boolean object, List<Boolean> list, String message) {
        // 已删除：通知选择页与列表刷新
        Handler_Prompt.showToast(R.string.patient_delete_success);
        // Two events are posted. PatientListActivity reloads on PatientRefreshEvent right away,
        // while PatientListForSelectActivity only marks itself to reload on its next onResume.
        EventBus.getDefault().post(new PatientDeleteEvent(buttonCallback.patId));
        EventBus.getDefault().post(new PatientRefreshEvent(buttonCallback.patId));
    }
}
