package com.wellebex.cardrecharge.v1.activity;

import android.text.InputFilter;
import android.text.Spanned;

import com.ali.fixHelper;

/**
 * 充值缴费界面的输入过滤器
 */
class RechargePayActivityClosure
  implements InputFilter
{
  final RechargePayActivity activity;

  static {
    fixHelper.fixfunc(new int[]{9612, 1});
  }

  RechargePayActivityClosure(RechargePayActivity activity) {
    this.activity = activity;
  }

  @Override
  public native CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd);
}
