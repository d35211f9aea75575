/*
 * Click listener that reruns ShareActivity.getShareMsg through access$600, reaching the activity
 * through the enclosing ShareActivityClosure's activity field.
 */
package com.wellebex.menu.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class ShareActivityClosure1x1
  implements View.OnClickListener
{
  final ShareActivityClosure closure;

  static
  {
    fixHelper.fixfunc(new int[]{3279, 1});
  }

  ShareActivityClosure1x1(ShareActivityClosure closure)
  {
    this.closure = closure;
  }

  @Override
  public void onClick(View view)
  {
    ShareActivity.access$600(closure.activity);
  }
}
