/*
 * Item-click handler for the system-message list: tapping a row reveals its WebView content and
 * hides its more marker, so the collapsed row shows the full message.
 */
package com.wellebex.message.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class MessageSysFragmentClosure extends OnItemClickEffectiveListener {
    final MessageSysFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{8201, 1});
    }

    MessageSysFragmentClosure(MessageSysFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Both ids belong to the message_item_sys row inflated by NotificationSysMsgViewHolder, and
     * view is that row.
     */
    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        //展开消息内容
        view.findViewById(R.id.notifiMsgViewContent).setVisibility(View.VISIBLE);
        view.findViewById(R.id.notifiMsgViewMore).setVisibility(View.GONE);
    }
}
