/*
 * Watches the edit dialog's input and enables the dialog's positive button only while the trimmed
 * text is non-empty.
 */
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
  
  public void afterTextChanged(Editable s)
  {
    // 有内容才能确定
    DebugSettingActivity.access$600(activity).setEnabled(s.toString().trim().length() > 0);
  }
  
  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
    // 只在改完后检查
  }
  
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
    // 只在改完后检查
  }
}
