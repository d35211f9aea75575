/*
 * Holds the columns of a stored message. NetBus reads every non-static field up the class chain,
 * so subclasses inherit these as table columns.
 */
package com.wellebex.message.v1.entity.db;

import com.wellebex.core.db.annotation.Id;

/**
 * 一条消息：所属联系人、内容、时间、类型、是否已读(status 0 未读 1 已读)
 */
public class NotificationMsgDB {
    /**
     * Makes msgId the PRIMARY KEY when NetBus creates the table, and the match column in
     * NetBus.updateDB.
     */
    @Id
    protected String msgId;
    /**
     * Boxed types let a column stay null, because NetBus writes null as null and leaves a null
     * column unset on read.
     */
    protected Integer contactId;
    protected String clientId;
    protected String text;
    protected String templateId;
    protected String time;
    protected String type;
    protected Long extraId;
    protected Integer status;

    public String getMsgId() { return msgId; }

    public Integer getContactId() { return contactId; }

    public String getText() { return text; }

    public String getTemplateId() { return templateId; }

    public String getTime() { return time; }

    public String getType() { return type; }

    public Long getExtraId() { return extraId; }

    public Integer getStatus() { return status; }

    public void setStatus(Integer status) { this.status = status; }
}
