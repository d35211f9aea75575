package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;

import java.util.List;

/**
 * 查询录音时间格式列表
 *
 */
class PatientAuthenticateActivityClosure4 implements IHttpRequestListener<CallPhoneMsgRes> {
    
    final PatientAuthenticateActivity this$0;
    static {
	fixHelper.fixfunc(new int[] {  9901,9902,9903 });
    }
    PatientAuthenticateActivityClosure4(PatientAuthenticateActivity patientauthenticateactivity){
        super();
        this$0 = patientauthenticateactivity;
        
    }
    
    public native void onSuccess(CallPhoneMsgRes t, List<CallPhoneMsgRes> bodyList, String responseText);
    
    public native void onFail(String responseCode, String responseText);
	
}
