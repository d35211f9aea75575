/*
 * Reloads the help page when the fail view is tapped by calling getHelpMsg on the activity held by
 * the result listener, which starts a new progress and request.
 */
package com.wellebex.menu.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class HelpActivityClosure1x1
  extends OnClickEffectiveListener
{
  final HelpActivityClosure listener;
  
  static
  {
    fixHelper.fixfunc(new int[]{9905, 1});
  }
  
  HelpActivityClosure1x1(HelpActivityClosure listener)
  {
    this.listener = listener;
  }
  
  public void onClickEffective(View view)
  {
    HelpActivity.access$700(listener.activity);
  }
}
