/*
 * Parses the amount text after each change and stores it on the activity. It then passes
 * access$200 a flag that is true only when access$100 holds and the amount falls between the
 * bounds read through access$300 and access$400.
 */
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
  public void onTextChanged(String text) {
    double amount = 0;
    try {
      // Null, empty or unparsable text counts as 0 instead of throwing.
      amount = text == null || text.length() == 0 ? 0 : Double.parseDouble(text);
    } catch (NumberFormatException e) {
      amount = 0;
    }
    RechargePayActivity.access$002(activity, amount);
    // The lower bound is exclusive and the upper bound inclusive. With bounds 0 and 500, an amount
    // of 0 gives false, 500 gives true and 500.01 gives false.
    RechargePayActivity.access$200(activity, RechargePayActivity.access$100(activity)
        && amount > RechargePayActivity.access$300(activity) && amount <= RechargePayActivity.access$400(activity));
  }
}
