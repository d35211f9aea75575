/*
 * Confirm-button handler for cancelling the shown patient's default status. It expects the
 * dialog's context to be a ContextWrapper whose base context is the PatientDetailActivity. It
 * sends cancelDefaultPatientRes with the loaded patient's id, and
 * PatientDetailActivityClosure2x2x1 gets the reply.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import android.content.ContextWrapper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class PatientDetailActivityClosure2x2
  extends MaterialDialog.ButtonCallback
{
  final OnClickEffectiveListener listener;
  
  static {
    fixHelper.fixfunc(new int[]{1058, 1});
  }
  
  PatientDetailActivityClosure2x2(OnClickEffectiveListener listener) {
    this.listener = listener;
  }
  
  @Override
  public void onPositive(MaterialDialog dialog) {
    // 取消默认就诊人：对话框所在的详情页
    PatientDetailActivity activity = (PatientDetailActivity) ((ContextWrapper) dialog.getContext()).getBaseContext();
    PatientRequestManager.cancelDefaultPatientRes(activity, PatientDetailActivity.access$300(activity).getPatId(), new PatientDetailActivityClosure2x2x1(this));
  }
}
