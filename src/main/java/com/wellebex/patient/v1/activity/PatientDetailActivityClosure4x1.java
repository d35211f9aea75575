/*
 * Confirm-button handler for deleting the shown patient. It expects the dialog's context to be a
 * ContextWrapper whose base context is the PatientDetailActivity. It sends deletePatientRes with
 * the loaded patient's id, and PatientDetailActivityClosure4x1x1 gets the reply.
 */
package com.wellebex.patient.v1.activity;

import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import android.content.ContextWrapper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class PatientDetailActivityClosure4x1
  extends MaterialDialog.ButtonCallback
{
  final Toolbar.OnMenuItemClickListener listener;
  
  static {
    fixHelper.fixfunc(new int[]{7477, 1});
  }
  
  PatientDetailActivityClosure4x1(Toolbar.OnMenuItemClickListener listener) {
    this.listener = listener;
  }
  
  @Override
  public void onPositive(MaterialDialog dialog) {
    PatientDetailActivity activity = (PatientDetailActivity) ((ContextWrapper) dialog.getContext()).getBaseContext();
    PatientRequestManager.deletePatientRes(activity, PatientDetailActivity.access$300(activity).getPatId(), new PatientDetailActivityClosure4x1x1(this));
  }
}
