package com.wellebex.message.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;

import java.util.Map;

class MessageHosFragmentClosure
  implements ViewHolderCreator<Map<String, Object>>
{
  final MessageHosFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{8544, 1});
  }

  MessageHosFragmentClosure(MessageHosFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public native ViewHolderBase<Map<String, Object>> createViewHolder(int position);
}
