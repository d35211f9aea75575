package com.wellebex.cardrecharge.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.edittext.CustomEditText;

/**
 * 充值缴费界面的输入内容变化监听
 */
class RechargePayActivityClosure2
  implements CustomEditText.AfterTextChangedListener
{
  final RechargePayActivity activity;

  static {
    fixHelper.fixfunc(new int[]{9622, 1});
  }

  RechargePayActivityClosure2(RechargePayActivity activity) {
    this.activity = activity;
  }

  @Override
  public native void onTextChanged(String text);
}
