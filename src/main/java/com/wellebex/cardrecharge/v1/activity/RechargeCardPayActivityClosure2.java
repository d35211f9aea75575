/*
 * Handles the patient detail response for the pay screen. A non-null response replaces the held
 * patient name. On failure the name from the Intent stays. Both paths end in setPatInfo, so the
 * views are redrawn either way.
 */
package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;

import java.util.List;

class RechargeCardPayActivityClosure2 implements IHttpRequestListener<PatientDetailRes> {
    final RechargeCardPayActivity activity;

    static {
        fixHelper.fixfunc(new int[]{181, 182, 183});
    }

    RechargeCardPayActivityClosure2(RechargeCardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String code, String message) {
        // 保留支付界面带来的就诊人信息
        RechargeCardPayActivity.access$100(activity);
    }

    @Override
    public void onSuccess(PatientDetailRes response, List<PatientDetailRes> list, String message) {
        if (response != null) {
            RechargeCardPayActivity.access$002(activity, response.getPatName());
        }
        RechargeCardPayActivity.access$100(activity);
    }
}
