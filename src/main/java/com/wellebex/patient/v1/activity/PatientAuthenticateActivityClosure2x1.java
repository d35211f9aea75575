/*
 * Receives the card authentication result. On success it hides the progress dialog, toasts, posts
 * a PatientCardRefreshEvent with the patient id, sets RESULT_OK and closes the page. On failure it
 * clears the entered code and toasts the server's message, leaving the page open for another try.
 */
package com.wellebex.patient.v1.activity;

import android.app.Activity;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.patient.v1.event.PatientCardRefreshEvent;

import java.util.List;

import de.greenrobot.event.EventBus;

class PatientAuthenticateActivityClosure2x1 implements IHttpRequestListener<Boolean> {
    
    final OnClickEffectiveListener this$1;
    
    static {
	fixHelper.fixfunc(new int[] {  8419,8420,8421 });
    }
    PatientAuthenticateActivityClosure2x1(OnClickEffectiveListener listener){
        super();
        this$1 = listener;
    }
    /** 验证页(匿名监听的外部实例) */
    PatientAuthenticateActivity activity;

    PatientAuthenticateActivityClosure2x1(OnClickEffectiveListener listener, PatientAuthenticateActivity activity) {
        this(listener);
        this.activity = activity;
    }

    public void onSuccess(Boolean aboolean, List<Boolean> list, String s) {
        activity.hideProgressDialog();
        Handler_Prompt.showToast(R.string.patcard_auth_success);
        EventBus.getDefault().post(new PatientCardRefreshEvent(PatientAuthenticateActivity.access$400(activity)));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
    public void onFail(String s, String s1) {
        activity.hideProgressDialog();
        // Clears the wrong code so the next attempt starts from an empty field.
        PatientAuthenticateActivity.access$700(activity).setText("");
        Handler_Prompt.showToast(s1);
    }
	
}
