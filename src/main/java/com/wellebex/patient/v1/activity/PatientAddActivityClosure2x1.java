package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class PatientAddActivityClosure2x1 extends MaterialDialog.ButtonCallback {
   
    final IHttpRequestListener<PatientDetailRes> this$1;
    final PatientDetailRes val$data;
    
    static {
        fixHelper.fixfunc(new int[] {  8773,8774 });
    }

    PatientAddActivityClosure2x1(IHttpRequestListener<PatientDetailRes> listener, PatientDetailRes patientdetailres)
    {
        this.this$1 = listener;
        val$data = patientdetailres;
    }
    public native void onNegative(MaterialDialog materialdialog);
    public native void onPositive(MaterialDialog materialdialog);
}
