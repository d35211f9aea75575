/*
 * Confirm-button handler for making the shown patient the default. It expects the dialog's context
 * to be a ContextWrapper whose base context is the PatientDetailActivity. It sends
 * setDefaultPatientRes with the loaded patient's id, and PatientDetailActivityClosure2x1x1 gets
 * the reply.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import android.content.ContextWrapper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class PatientDetailActivityClosure2x1
  extends MaterialDialog.ButtonCallback
{
  final OnClickEffectiveListener listener;
  
  static {
    fixHelper.fixfunc(new int[]{1041, 1});
  }
  
  PatientDetailActivityClosure2x1(OnClickEffectiveListener listener) {
    this.listener = listener;
  }
  
  @Override
  public void onPositive(MaterialDialog dialog) {
    // 设为默认就诊人：对话框所在的详情页
    PatientDetailActivity activity = (PatientDetailActivity) ((ContextWrapper) dialog.getContext()).getBaseContext();
    PatientRequestManager.setDefaultPatientRes(activity, PatientDetailActivity.access$300(activity).getPatId(), new PatientDetailActivityClosure2x1x1(this));
  }
}
