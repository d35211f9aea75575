package com.wellebex.patient.v1.activity;

import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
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
  public native void onPositive(MaterialDialog dialog);
}
