/*
 * Handler that polls for offline notifications while a user is logged in. Each handled message
 * triggers one fetch and reschedules itself with the same what after two minutes. Polling
 * therefore starts with one sent message and stops only when messages with that what are removed.
 */
package com.wellebex.message.v1.thread;

import android.os.Handler;
import android.content.Context;
import android.os.Message;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.MessageRequestManager;

public class OffLineNotificationThread extends Handler {
    /**
     * Two minutes, in milliseconds.
     */
    private static final int OFFLINE_SLEEP_INTERVAL = 120000;

    static {
        fixHelper.fixfunc(new int[]{3588, 3589});
    }

    final Context context;

    public OffLineNotificationThread(Context context) {
        this.context = context;
    }

    public void loadUserOffLineMsg() {
        //登录用户的离线通知
        if (WellebexUserManager.isUserRealLogined()) {
            MessageRequestManager.getOffLineNotifications(context, new OffLineNotificationThreadClosure(this));
        }
    }

    @Override
    public void handleMessage(Message msg) {
        //每2分钟拉一次，直到removeMessages
        loadUserOffLineMsg();
        // Rescheduled even when no user is logged in, so polling resumes by itself after login.
        sendEmptyMessageDelayed(msg.what, OFFLINE_SLEEP_INTERVAL);
    }
}
