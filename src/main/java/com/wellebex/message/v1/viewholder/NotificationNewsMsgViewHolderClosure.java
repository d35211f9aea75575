/*
 * Click handler for the head article of a news row. It passes the view's url tag to the holder's
 * message click listener, which receives null when the head has no url.
 */
package com.wellebex.message.v1.viewholder;

import android.view.View;

import com.ali.fixHelper;

class NotificationNewsMsgViewHolderClosure implements View.OnClickListener {
    final NotificationNewsMsgViewHolder holder;

    static {
        fixHelper.fixfunc(new int[]{921, 1});
    }

    NotificationNewsMsgViewHolderClosure(NotificationNewsMsgViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        //文章链接在条目的tag里
        NotificationNewsMsgViewHolder.access$000(holder).onReadAll((String) view.getTag());
    }
}
