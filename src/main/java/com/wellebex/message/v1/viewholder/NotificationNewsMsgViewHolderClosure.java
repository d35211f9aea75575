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
    public native void onClick(View view);
}
