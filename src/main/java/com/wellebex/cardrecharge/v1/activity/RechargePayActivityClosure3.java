package com.wellebex.cardrecharge.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 充值缴费界面的点击监听
 */
class RechargePayActivityClosure3 extends OnClickEffectiveListener
{
  final RechargePayActivity activity;

  static {
    fixHelper.fixfunc(new int[]{9650, 1});
  }

  RechargePayActivityClosure3(RechargePayActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public native void onClickEffective(View v);
}
