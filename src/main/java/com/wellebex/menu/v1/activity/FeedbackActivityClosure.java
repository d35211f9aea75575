/*
 * Keeps the feedback submit button enabled only while the content field holds non-whitespace text,
 * checked after each edit.
 */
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
  
  public void afterTextChanged(Editable s)
  {
    // Only non-blankness is checked here; the minimum length is checked when the button is
    // clicked.
    FeedbackActivity.access$000(activity).setEnabled(s.toString().trim().length() > 0);
  }
  
  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
    // 只在输入完成后(afterTextChanged)判断
  }
  
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
    // 只在输入完成后(afterTextChanged)判断
  }
}
