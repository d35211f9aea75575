/*
 * Handles the card check made after a patient and card are chosen. Both outcomes hide the progress
 * dialog. A failure shows the server message. Any success opens RechargeActivity with the ids held
 * by the activity, without looking at the response contents.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.content.Intent;
import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class RechargePatientActivityClosure implements IHttpRequestTimeListener<PatientCardListRes> {
    final RechargePatientActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2803, 2804, 2805});
    }

    RechargePatientActivityClosure(RechargePatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String stateCode, String message) {
        activity.hideProgressDialog();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(PatientCardListRes patientCardListRes, List<PatientCardListRes> list, String state,
                                 String message, String code) {
        activity.hideProgressDialog();
        activity.startActivity(new Intent(activity, RechargeActivity.class).putExtra("patId", RechargePatientActivity.access$000(activity))
                .putExtra("pcId", RechargePatientActivity.access$100(activity)));
    }
}
