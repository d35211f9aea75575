/*
 * Wraps a stored contact with the list-row extras. The extra fields are transient, so
 * NetBus.columns skips them: they are never written as table columns and live only in memory.
 */
package com.wellebex.message.v1.entity.db;

/**
 * 消息联系人列表的一行：联系人，最后一条消息和未读数
 */
public class NotificationContactItemDB extends NotificationContactDB {
    private transient String lastText;
    private transient String lastTime;
    private transient int unReadCount;

    /**
     * Copies the six inherited contact fields one by one. The row extras start empty (null text
     * and time, zero unread) until they are set.
     */
    public NotificationContactItemDB(NotificationContactDB contact) {
        contactId = contact.contactId;
        clientId = contact.clientId;
        contactName = contact.contactName;
        dentity = contact.dentity;
        logo = contact.logo;
        fragmentClass = contact.fragmentClass;
    }

    public String getLastText() { return lastText; }

    public void setLastText(String lastText) { this.lastText = lastText; }

    public String getLastTime() { return lastTime; }

    public void setLastTime(String lastTime) { this.lastTime = lastTime; }

    public int getUnReadCount() { return unReadCount; }

    public void setUnReadCount(int unReadCount) { this.unReadCount = unReadCount; }
}
