/*
 * Holder factory for the contact list adapter: each row gets a fresh
 * NotificationContactViewHolder, whatever its position.
 */
package com.wellebex.message.v1.fragment;

import com.wellebex.message.v1.viewholder.NotificationContactViewHolder;
import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.message.v1.entity.db.NotificationContactItemDB;

class MessageContactFragmentClosure
  implements ViewHolderCreator<NotificationContactItemDB>
{
  final MessageContactFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{2057, 1});
  }

  MessageContactFragmentClosure(MessageContactFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public ViewHolderBase<NotificationContactItemDB> createViewHolder(int position)
  {
    return new NotificationContactViewHolder();
  }
}
