/*
 * Confirm-button handler for removing a card's default status. It opens a progress dialog and
 * sends cancelDefaultCardRes with the card's own patient and card ids. The reply goes to the
 * activity's shared operationDefaultCardListener, which hides the dialog and posts a card refresh
 * event.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class PatientDetailActivityClosure11
  extends MaterialDialog.ButtonCallback
{
  final PatientDetailActivity activity;
  final PatientCardListRes itemData;
  
  static {
    fixHelper.fixfunc(new int[]{6335, 1});
  }
  
  PatientDetailActivityClosure11(PatientDetailActivity activity, PatientCardListRes itemData) {
    this.activity = activity;
    this.itemData = itemData;
  }
  
  @Override
  public void onPositive(MaterialDialog dialog) {
    activity.showProgressDialog();
    PatientRequestManager.cancelDefaultCardRes(activity, itemData.getPatId(), itemData.getPcId(), PatientDetailActivity.access$1400(activity));
  }
}
