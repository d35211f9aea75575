/*
 * Receives the result of the voice-code request. Both paths hide the progress dialog. On success
 * the activity's voice-code handler runs: it updates the tip, hides the voice option, restarts the
 * countdown and fetches caller numbers. On failure only the response text is toasted.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

class PatientAuthenticateActivityClosure2x2 implements IHttpRequestListener<Boolean> {
    
    final OnClickEffectiveListener this$1;
    
    static {
	fixHelper.fixfunc(new int[] {  8391,8392,8393 });
    }
    PatientAuthenticateActivityClosure2x2(OnClickEffectiveListener listener){
        super();
        this$1 = listener;
    }
    /** 验证页(匿名监听的外部实例) */
    PatientAuthenticateActivity activity;

    PatientAuthenticateActivityClosure2x2(OnClickEffectiveListener listener, PatientAuthenticateActivity activity) {
        this(listener);
        this.activity = activity;
    }

    public void onSuccess(Boolean aboolean, List<Boolean> list, String s) {
        activity.hideProgressDialog();
        PatientAuthenticateActivity.access$600(activity);
    }
    public void onFail(String s, String s1) {
        activity.hideProgressDialog();
        Handler_Prompt.showToast(s1);
    }
	
}
