package com.wellebex.menu.v1.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

class FeedbackActivityClosure
  implements TextWatcher
{
  final FeedbackActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[]{2000, 2001, 2002});
  }
  
  FeedbackActivityClosure(FeedbackActivity activity)
  {
    this.activity = activity;
  }
  
  public native void afterTextChanged(Editable s);
  
  public native void beforeTextChanged(CharSequence s, int start, int count, int after);
  
  public native void onTextChanged(CharSequence s, int start, int before, int count);
}
