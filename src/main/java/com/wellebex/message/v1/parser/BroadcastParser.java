package com.wellebex.message.v1.parser;

import com.ali.fixHelper;
import com.wellebex.message.v1.entity.BroadcastMsg;
import com.wellebex.message.v1.entity.NotificationTitle;

import java.util.Map;

public class BroadcastParser {
    static {
        fixHelper.fixfunc(new int[]{3582, 3583});
    }

    public native BroadcastMsg parseNotificationMessage(Map<String, Object> notificationMsg);

    public native NotificationTitle parseNotificationTitle(Map<String, Object> message);
}
