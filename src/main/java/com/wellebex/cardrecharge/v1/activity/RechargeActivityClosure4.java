/*
 * Callback for the card status request. It decides whether the recharge button is enabled and
 * passes that through access$1602.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.wellebex.patient.v1.contants.PatientContants;

import java.util.List;

class RechargeActivityClosure4 implements IHttpRequestTimeListener {
    final RechargeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3517, 3518, 3519});
    }

    RechargeActivityClosure4(RechargeActivity activity) {
    	super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj, List list, String s, String s1, String s2) {
        // Forwards the untyped callback with unchecked casts. An object that is not a
        // PatientCardListRes throws ClassCastException.
        onSuccess((PatientCardListRes) obj, (List<PatientCardListRes>) list, s, s1, s2);
    }
    public void onSuccess(PatientCardListRes patientCardListRes, List<PatientCardListRes> patientCardListResList, String s, String s1, String s2) {
        // 待审核的就诊卡不能充值
        boolean canCharge = patientCardListRes != null && (patientCardListRes.getReStatus() == null
                || patientCardListRes.getReStatus() != PatientContants.BUNDLE_DATA_PAT_CARD_RESTATUS_CHECK);
        // canCharge is true only when the card is present and its review status is null or differs
        // from the pending-check constant. A null card gives false.
        RechargeActivity.access$1602(activity, canCharge);
    }
    @Override
    public void onFail(String s, String s1) {
        // A failed check disables recharging and toasts the second argument.
        RechargeActivity.access$1602(activity, false);
        Toast.makeText(activity, s1, Toast.LENGTH_SHORT).show();
    }
}
