package com.wellebex.menu.v1.activity;

import android.annotation.TargetApi;
import android.view.View;

import com.ali.fixHelper;

class ShareActivityClosure2x1
  implements View.OnClickListener
{
  final ShareActivityClosure2 closure;
  final String code;

  static
  {
    fixHelper.fixfunc(new int[]{6526, 1});
  }

  ShareActivityClosure2x1(ShareActivityClosure2 closure, String code)
  {
    this.closure = closure;
    this.code = code;
  }

  @Override
  @TargetApi(11)
  public native void onClick(View view);
}
