/*
 * Holder factory for MessageHosFragment: every row gets a new NotificationNewsMsgViewHolder
 * sharing the fragment's image options, image loading listener and read-all listener; the private
 * listener comes through access$000.
 */
package com.wellebex.message.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.message.v1.viewholder.NotificationNewsMsgViewHolder;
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
  public ViewHolderBase<Map<String, Object>> createViewHolder(int position)
  {
    return new NotificationNewsMsgViewHolder(fragment.option, MessageHosFragment.access$000(fragment), fragment.messItemClickListener);
  }
}
