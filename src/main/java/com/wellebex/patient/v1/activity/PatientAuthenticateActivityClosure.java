/*
 * Receives the result of the SMS code request started by sendCode. On success the activity's
 * countdown restarts and keeps the resend row disabled until it finishes. On failure the resend
 * row is re-enabled at once and the server's message is toasted.
 */
package com.wellebex.patient.v1.activity;

import android.os.CountDownTimer;

import com.ali.fixHelper;
import com.wellebex.core.util.Handler_Prompt;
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
    public void onSuccess(Boolean aboolean, List<Boolean> list, String s) {
        // 已发送：60秒后可重发
        CountDownTimer count = PatientAuthenticateActivity.access$000(this$0);
        count.cancel();
        count.start();
    }
    public void onFail(String s, String s1) {
        PatientAuthenticateActivity.access$200(this$0).setEnabled(true);
        Handler_Prompt.showToast(s1);
    }
	
}
