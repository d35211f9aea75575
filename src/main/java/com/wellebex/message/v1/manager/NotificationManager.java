package com.wellebex.message.v1.manager;

import com.ali.fixHelper;
import com.wellebex.message.v1.entity.db.NotificationContactItemDB;
import com.wellebex.message.v1.entity.db.NotificationMsgDB;

import java.util.List;

public class NotificationManager {
    static {
        fixHelper.fixfunc(new int[]{8753, 8754, 8755, 8756});
    }

    public native List<NotificationContactItemDB> getNotificationContacts(String clientId);

    public native int getNotificationMsgCount(int contractId, String clientId);

    public native void updateMsgStatus(int contractId, String clientId);

    public native List<NotificationMsgDB> getNotificationMsg(int contractId, String clientId, int startIdx, int endIdx);
}
