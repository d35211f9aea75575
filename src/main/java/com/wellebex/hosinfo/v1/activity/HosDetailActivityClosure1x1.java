/*
 * Retry click for the hospital intro fail view: it reaches the activity through the request
 * callback that created it and calls access$800, which runs initViewData to request the data
 * again.
 */
package com.wellebex.hosinfo.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class HosDetailActivityClosure1x1 extends OnClickEffectiveListener {
  final HosDetailActivityClosure requestListener;

  static {
    fixHelper.fixfunc(new int[]{940, 1});
  }

  HosDetailActivityClosure1x1(HosDetailActivityClosure requestListener) {
    super();
    this.requestListener = requestListener;
  }

  @Override
  public void onClickEffective(View view) {
    HosDetailActivity.access$800(requestListener.activity);
  }
}
