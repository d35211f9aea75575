package com.wellebex.patient.v1.activity;

import com.ali.fixHelper;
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
  public native void onPositive(MaterialDialog dialog);
}
