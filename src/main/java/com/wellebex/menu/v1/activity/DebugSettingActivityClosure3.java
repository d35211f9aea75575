package com.wellebex.menu.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class DebugSettingActivityClosure3
  extends MaterialDialog.ButtonCallback
{
  final DebugSettingActivity activity;
  final int code;
  
  static
  {
    fixHelper.fixfunc(new int[]{8301, 1});
  }
  
  DebugSettingActivityClosure3(DebugSettingActivity activity, int code)
  {
    super();
    this.activity = activity;
    this.code = code;
  }
  
  @Override
  public native void onPositive(MaterialDialog dialog);
}
