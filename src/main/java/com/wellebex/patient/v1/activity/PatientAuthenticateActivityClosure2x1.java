package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class PatientAuthenticateActivityClosure2x1 implements IHttpRequestListener<Boolean> {
    
    final OnClickEffectiveListener this$1;
    
    static {
	fixHelper.fixfunc(new int[] {  8419,8420,8421 });
    }
    PatientAuthenticateActivityClosure2x1(OnClickEffectiveListener listener){
        super();
        this$1 = listener;
    }
    public native void onSuccess(Boolean aboolean, List<Boolean> list, String s);
    public native void onFail(String s, String s1);
	
}
