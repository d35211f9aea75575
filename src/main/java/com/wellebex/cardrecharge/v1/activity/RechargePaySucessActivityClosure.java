/*
 * Click handler for the success screen's button; its onClickEffective callback finishes the
 * activity it was built with.
 */
package com.wellebex.cardrecharge.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 支付成功界面的点击监听
 */
class RechargePaySucessActivityClosure extends OnClickEffectiveListener
{
  final RechargePaySucessActivity activity;

  static {
    fixHelper.fixfunc(new int[]{5268, 1});
  }

  RechargePaySucessActivityClosure(RechargePaySucessActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClickEffective(View v) {
    activity.finish();
  }
}
