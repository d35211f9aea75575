/*
 * Row click handler for the contact list that opens MessageListActivity for the tapped contact.
 */
package com.wellebex.message.v1.fragment;

import android.content.Intent;
import com.wellebex.message.v1.activity.MessageListActivity;
import com.wellebex.message.v1.entity.db.NotificationContactItemDB;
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
  public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id)
  {
    //打开联系人的消息列表
    NotificationContactItemDB contact = (NotificationContactItemDB) parent.getAdapter().getItem(position);
    // The extras use the keys MessageListActivity reads: fragmentClass picks the hosted fragment,
    // contactId becomes its argument, and title becomes the toolbar title, which the message
    // fragments also pass to StatementActivity.
    Intent intent = new Intent(MessageContactFragment.access$000(fragment), MessageListActivity.class);
    intent.putExtra("fragmentClass", contact.getFragmentClass());
    intent.putExtra("contactId", contact.getContactId().intValue());
    intent.putExtra("title", contact.getContactName());
    MessageContactFragment.access$000(fragment).startActivity(intent);
  }
}
