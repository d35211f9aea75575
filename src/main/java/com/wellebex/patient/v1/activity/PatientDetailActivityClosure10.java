/*
 * Confirm-button handler for making a card the patient's default. It opens a progress dialog and
 * sends setDefaultCard with the card's own patient and card ids. The reply goes to the activity's
 * shared operationDefaultCardListener, which hides the dialog and posts a card refresh event.
 */
package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class PatientDetailActivityClosure10
  extends MaterialDialog.ButtonCallback
{
  final PatientDetailActivity activity;
  final PatientCardListRes itemData;
  
  static {
    fixHelper.fixfunc(new int[]{6277, 1});
  }
  
  PatientDetailActivityClosure10(PatientDetailActivity activity, PatientCardListRes itemData) {
    this.activity = activity;
    this.itemData = itemData;
  }
  
  @Override
  public void onPositive(MaterialDialog dialog) {
    activity.showProgressDialog();
    PatientRequestManager.setDefaultCard(activity, itemData.getPatId(), itemData.getPcId(), PatientDetailActivity.access$1400(activity));
  }
}
