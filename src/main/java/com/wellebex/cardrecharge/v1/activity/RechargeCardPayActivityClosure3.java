/*
 * Handles the card detail response. It uses the single response object, or the first list entry
 * when that object is null and the list has entries. It then copies the card name and number into
 * the activity. A failure or an empty answer keeps the Intent values, and every path ends by
 * redrawing the patient views.
 */
package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class RechargeCardPayActivityClosure3 implements IHttpRequestListener<PatientCardListRes> {
    final RechargeCardPayActivity activity;

    static {
        fixHelper.fixfunc(new int[]{166, 167, 168});
    }

    RechargeCardPayActivityClosure3(RechargeCardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String code, String message) {
        RechargeCardPayActivity.access$100(activity);
    }

    @Override
    public void onSuccess(PatientCardListRes response, List<PatientCardListRes> list, String message) {
        if (response == null && list != null && !list.isEmpty()) {
            response = list.get(0);
        }
        if (response != null) {
            RechargeCardPayActivity.access$202(activity, response.getPatCardName());
            RechargeCardPayActivity.access$302(activity, response.getPatCardNo());
        }
        RechargeCardPayActivity.access$100(activity);
    }
}
