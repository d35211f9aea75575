package com.wellebex.message.v1.thread;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

public class OffLineNotificationThread extends Handler {
    private static final int OFFLINE_SLEEP_INTERVAL = 120000;

    static {
        fixHelper.fixfunc(new int[]{3588, 3589});
    }

    public native void loadUserOffLineMsg();

    @Override
    public native void handleMessage(Message msg);
}
