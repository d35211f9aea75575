package com.wellebex.message.v1.db.service.impl;

import com.ali.fixHelper;
import com.wellebex.message.v1.db.service.INotificationService;
import com.wellebex.message.v1.entity.NotificationTitle;
import com.wellebex.message.v1.entity.db.NotificationContactDB;
import com.wellebex.message.v1.entity.db.NotificationMessageDB;

import java.util.List;

public class NotificationService implements INotificationService
{

    // registers the native method bodies
    static
    {
        fixHelper.fixfunc(new int[]{5855, 5856, 5857, 5858, 5859, 5860});
    }

    private native boolean checkCiden(String sCiden);

    @Override
    public native NotificationContactDB getNotificationContactInfo(String contactName, String dentity);

    @Override
    public native List<NotificationMessageDB> getNotificationMessageCode(int contactId);

    @Override
    public native int saveNotificationContactInfo(NotificationTitle title);

    @Override
    public native NotificationTitle parseTitle(String dentity);

    @Override
    public native boolean saveNotificationMsgInfo(int contactId, String text, String msgId, String templateId,
            String time, String type, long extra_id);

}
