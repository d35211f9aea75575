package com.wellebex.message.v1.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

public class NotificationReceiver extends BroadcastReceiver {
    static {
        fixHelper.fixfunc(new int[]{8395, 1});
    }

    @Override
    public native void onReceive(Context context, Intent intent);
}
