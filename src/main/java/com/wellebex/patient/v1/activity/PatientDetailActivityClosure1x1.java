/*
 * Retry handler that PatientDetailActivityClosure.onFail attaches to the fail view. A tap reruns
 * the activity's detail load, reaching the activity through the outer listener's field.
 */
package com.wellebex.patient.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class PatientDetailActivityClosure1x1
  extends OnClickEffectiveListener
{
  final PatientDetailActivityClosure listener;
  
  static {
    fixHelper.fixfunc(new int[]{1714, 1});
  }
  
  PatientDetailActivityClosure1x1(PatientDetailActivityClosure listener) {
    this.listener = listener;
  }
  
  @Override
  public void onClickEffective(View view) {
    PatientDetailActivity.access$800(listener.activity);
  }
}
