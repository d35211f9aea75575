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
    public native void onClick(View view);
}
