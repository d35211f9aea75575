/*
 * Builds message rows for the local store. NetBus names each table after the simple class name, so
 * these rows live in their own table with the inherited columns.
 */
package com.wellebex.message.v1.entity.db;

/**
 * 消息表(本地数据库)：列同 NotificationMsgDB
 */
public class NotificationMessageDB extends NotificationMsgDB {

    public NotificationMessageDB() {
    }

    public NotificationMessageDB(int contactId, String clientId, String text, String msgId, String templateId, String time,
                                 String type, long extraId) {
        this.contactId = contactId;
        this.clientId = clientId;
        this.text = text;
        this.msgId = msgId;
        this.templateId = templateId;
        this.time = time;
        this.type = type;
        this.extraId = extraId;
        // New messages start unread.
        this.status = 0;
    }
}
