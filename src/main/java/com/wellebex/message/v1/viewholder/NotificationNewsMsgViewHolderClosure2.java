/*
 * Click handler for the non-head articles of a news row. It forwards the clicked view's url tag to
 * the holder's message click listener, just as the head handler does.
 */
package com.wellebex.message.v1.viewholder;

import android.view.View;

import com.ali.fixHelper;

class NotificationNewsMsgViewHolderClosure2 implements View.OnClickListener {
    final NotificationNewsMsgViewHolder holder;

    static {
        fixHelper.fixfunc(new int[]{912, 1});
    }

    NotificationNewsMsgViewHolderClosure2(NotificationNewsMsgViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        //其余文章：链接在条目的tag里
        NotificationNewsMsgViewHolder.access$000(holder).onReadAll((String) view.getTag());
    }
}
