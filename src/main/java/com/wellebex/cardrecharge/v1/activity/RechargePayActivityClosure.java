/*
 * Input filter for the recharge amount field: it builds the text the edit would produce and
 * cancels any edit whose result breaks the amount format or goes above the limit read through
 * access$400.
 */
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
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
    // 金额：最多两位小数，不超过上限
    String text = dest.subSequence(0, destStart) + source.subSequence(start, end).toString() + dest.subSequence(destEnd, dest.length());
    // If the edit would leave the field empty, it is accepted; returning null keeps the edit as
    // typed.
    if (text.length() == 0) {
      return null;
    }
    // Up to four integer digits and two decimals pass, so "1234.56" passes while "12345" or
    // "1.234" returns "" and cancels the edit. A lone "." skips the numeric check because
    // parseDouble would throw on it.
    if (!text.matches("\\d{0,4}(\\.\\d{0,2})?") || (!text.equals(".") && Double.parseDouble(text) > RechargePayActivity.access$400(activity))) {
      return "";
    }
    return null;
  }
}
