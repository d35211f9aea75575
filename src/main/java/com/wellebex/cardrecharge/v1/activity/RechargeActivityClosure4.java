package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestTimeListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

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
    public native void onSuccess(Object obj, List list, String s, String s1, String s2);
    public native void onSuccess(PatientCardListRes patientCardListRes, List<PatientCardListRes> patientCardListResList, String s, String s1, String s2);
    @Override
    public native void onFail(String s, String s1);
}
