/*
 * Local store for message contacts and their messages. A contact is looked up by name and
 * identity, or saved from a NotificationTitle, which returns an int id. That id ties messages to
 * the contact when messages are saved and read. parseTitle builds a title from an identity string.
 */
package com.wellebex.message.v1.db.service;

import com.wellebex.message.v1.entity.NotificationTitle;
import com.wellebex.message.v1.entity.db.NotificationContactDB;
import com.wellebex.message.v1.entity.db.NotificationMessageDB;

import java.util.List;

/**
 * 消息的本地存储：联系人与消息
 */
public interface INotificationService {
    NotificationContactDB getNotificationContactInfo(String contactName, String dentity);

    List<NotificationMessageDB> getNotificationMessageCode(int contactId);

    int saveNotificationContactInfo(NotificationTitle title);

    NotificationTitle parseTitle(String dentity);

    boolean saveNotificationMsgInfo(int contactId, String text, String msgId, String templateId, String time, String type,
                                    long extra_id);
}
