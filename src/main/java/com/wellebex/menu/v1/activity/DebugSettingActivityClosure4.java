package com.wellebex.menu.v1.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

class DebugSettingActivityClosure4
  implements TextWatcher
{
  final DebugSettingActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[]{8350, 8351, 8352});
  }
  
  DebugSettingActivityClosure4(DebugSettingActivity activity)
  {
    this.activity = activity;
  }
  
  public native void afterTextChanged(Editable s);
  
  public native void beforeTextChanged(CharSequence s, int start, int count, int after);
  
  public native void onTextChanged(CharSequence s, int start, int before, int count);
}
