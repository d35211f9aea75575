/*
 * Click handler for the resend row. It calls the activity's sendCode, which disables the row until
 * the request listener or the countdown enables it again.
 */
package com.wellebex.patient.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class PatientAuthenticateActivityClosure3 implements android.view.View.OnClickListener {
    
    final PatientAuthenticateActivity this$0;
    
    static {
	fixHelper.fixfunc(new int[] {  9939,1 });
    }
    PatientAuthenticateActivityClosure3(PatientAuthenticateActivity patientauthenticateactivity){
        super();
        this$0 = patientauthenticateactivity;
    }
    public void onClick(View view) {
        // 重新发送短信验证码
        PatientAuthenticateActivity.access$300(this$0);
    }
	
}
