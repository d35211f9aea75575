package com.wellebex.message.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class MessageContactFragmentClosure2 extends OnItemClickEffectiveListener
{
  final MessageContactFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{2054, 1});
  }

  MessageContactFragmentClosure2(MessageContactFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public native void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);
}
