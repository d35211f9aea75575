/*
 * Click handler for the add-card row. It starts the screen named by the ACTIVITY_CARD_ADD
 * class-name string, passing the loaded patient's id, name, phone and ID number. patientData is
 * already set here because cards are fetched only after a successful detail load. It uses
 * startActivity, so onActivityResult never sees this screen's outcome.
 */
package com.wellebex.patient.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;
import android.content.Intent;
import com.wellebex.core.listener.OnClickEffectiveListener;

class PatientDetailActivityClosure9
  extends OnClickEffectiveListener
{
  final PatientDetailActivity activity;
  
  static {
    fixHelper.fixfunc(new int[]{5254, 1});
  }
  
  PatientDetailActivityClosure9(PatientDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClickEffective(View view) {
    // 绑定就诊卡
    PatientDetailRes patient = PatientDetailActivity.access$300(activity);
    Intent intent = new Intent().setClassName(activity, PatientContants.ACTIVITY_CARD_ADD);
    intent.putExtra(PatientContants.BUNDLE_DATA_PAT_ID, patient.getPatId());
    intent.putExtra(PatientContants.BUNDLE_DATA_PAT_NAME, patient.getPatName());
    intent.putExtra(PatientContants.BUNDLE_DATA_PAT_PHONE, patient.getPhoneNo());
    intent.putExtra(PatientContants.BUNDLE_DATA_PAT_IDCARD, patient.getIdCardNo());
    activity.startActivity(intent);
  }
}
