/*
 * Receives the list of caller numbers for the voice code and shows them in a dialog. A null or
 * empty list shows nothing. Otherwise a new adapter with CallPhoneListViewHolder rows is stored in
 * the activity, filled with the list, and set on an AlertDialog. Failure toasts the response text.
 */
package com.wellebex.patient.v1.activity;

import android.app.AlertDialog;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.core.util.Handler_Prompt;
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
    
    public void onSuccess(CallPhoneMsgRes t, List<CallPhoneMsgRes> bodyList, String responseText) {
        if (bodyList == null || bodyList.isEmpty()) {
            return;
        }
        // 语音验证码的来电号码
        ListViewDataAdapter<CallPhoneMsgRes> adapter = new ListViewDataAdapter<CallPhoneMsgRes>(new PatientAuthenticateActivityClosure4x1(this));
        // Storing the adapter replaces the one from any earlier voice-code request.
        PatientAuthenticateActivity.access$802(this$0, adapter);
        adapter.refreshDataList(bodyList);
        // The positive button has no listener of its own, so pressing it only closes the dialog.
        new AlertDialog.Builder(this$0).setTitle(R.string.patcard_auth_phone_title).setAdapter(adapter, null)
                .setPositiveButton(R.string.patcard_ok, null).show();
    }
    
    public void onFail(String responseCode, String responseText) {
        Handler_Prompt.showToast(responseText);
    }
	
}
