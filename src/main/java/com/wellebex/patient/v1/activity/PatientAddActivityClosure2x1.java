/*
 * Handles the two buttons of the dialog shown after a patient is added. Each button gets the
 * activity by unwrapping the dialog's context once with ContextWrapper.getBaseContext and casting
 * it, so that base context must be the Activity itself. Negative only finishes the activity.
 * Positive first opens the screen named by PatientContants.ACTIVITY_CARD_ADD with the new
 * patient's id, name, phone and ID number, then finishes.
 */
package com.wellebex.patient.v1.activity;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;

import com.ali.fixHelper;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class PatientAddActivityClosure2x1 extends MaterialDialog.ButtonCallback {
   
    final IHttpRequestListener<PatientDetailRes> this$1;
    /**
     * The add response captured when the dialog was built; onPositive reads the patient fields
     * from it.
     */
    final PatientDetailRes val$data;
    
    static {
        fixHelper.fixfunc(new int[] {  8773,8774 });
    }

    PatientAddActivityClosure2x1(IHttpRequestListener<PatientDetailRes> listener, PatientDetailRes patientdetailres)
    {
        this.this$1 = listener;
        val$data = patientdetailres;
    }
    public void onNegative(MaterialDialog materialdialog) {
        ((Activity) ((ContextWrapper) materialdialog.getContext()).getBaseContext()).finish();
    }
    public void onPositive(MaterialDialog materialdialog) {
        // 去绑定新就诊人的就诊卡，本页关闭
        Activity activity = (Activity) ((ContextWrapper) materialdialog.getContext()).getBaseContext();
        // The target is given as a class-name string, so the card screen class is not referenced
        // directly from here.
        Intent intent = new Intent().setClassName(activity, PatientContants.ACTIVITY_CARD_ADD);
        intent.putExtra(PatientContants.BUNDLE_DATA_PAT_ID, val$data.getPatId());
        intent.putExtra(PatientContants.BUNDLE_DATA_PAT_NAME, val$data.getPatName());
        intent.putExtra(PatientContants.BUNDLE_DATA_PAT_PHONE, val$data.getPhoneNo());
        intent.putExtra(PatientContants.BUNDLE_DATA_PAT_IDCARD, val$data.getIdCardNo());
        activity.startActivity(intent);
        // Finishing after startActivity removes the add page, so going back from the card screen
        // skips it.
        activity.finish();
    }
}
