package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class PatientAuthenticateActivityClosure implements IHttpRequestListener<Boolean> {
    
    final PatientAuthenticateActivity this$0;
    	    static {
		fixHelper.fixfunc(new int[] {  10032,10033,10034 });
	}
    PatientAuthenticateActivityClosure(PatientAuthenticateActivity patientauthenticateactivity){
        super();
        this$0 = patientauthenticateactivity;
    }
    public native void onSuccess(Boolean aboolean, List<Boolean> list, String s);
    public native void onFail(String s, String s1);
	
}
