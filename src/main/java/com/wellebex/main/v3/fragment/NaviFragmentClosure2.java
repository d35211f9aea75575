package com.wellebex.main.v3.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class NaviFragmentClosure2
  extends OnItemClickEffectiveListener
{
  final NaviFragment fragment;
  
  static
  {
    fixHelper.fixfunc(new int[]{5793, 1});
  }
  
  NaviFragmentClosure2(NaviFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public native void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);
}
