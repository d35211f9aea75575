package com.wellebex.patient.v1.activity;

import android.view.View;

import com.ali.fixHelper;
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
  public native void onClickEffective(View view);
}
