/*
 * Reads and updates stored notification rows for one client through the NetBus database helpers.
 * Messages are keyed by contact and client, and status 0 marks unread: counting and bulk
 * read-marking both query for it, and setting status 1 clears it. getNotificationMsg returns a
 * newest-first window, and the contact summary uses the window 0 to 1 to get the last message.
 */
package com.wellebex.message.v1.manager;

import com.ali.fixHelper;
import com.wellebex.message.v1.entity.db.NotificationContactItemDB;
import com.wellebex.message.v1.entity.db.NotificationMsgDB;

import com.wellebex.message.v1.db.service.impl.NotificationService;
import com.wellebex.message.v1.entity.db.NotificationContactDB;
import com.wellebex.message.v1.entity.db.NotificationMessageDB;
import com.wellebex.netbus.v1.manager.NetBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NotificationManager {
    static {
        fixHelper.fixfunc(new int[]{8753, 8754, 8755, 8756});
    }

    /**
     * Each contact costs two more queries, one for its newest message and one for its unread
     * count. A contact with no messages keeps the item's default last text and time.
     */
    public List<NotificationContactItemDB> getNotificationContacts(String clientId) {
        List<NotificationContactItemDB> items = new ArrayList<NotificationContactItemDB>();
        for (NotificationContactDB contact : NetBus.getInstance().<NotificationContactDB>queryDB(
                NotificationService.query(NotificationContactDB.class, new String[]{"clientId"}, new Object[]{clientId}))) {
            NotificationContactItemDB item = new NotificationContactItemDB(contact);
            List<NotificationMsgDB> msgs = getNotificationMsg(item.getContactId(), clientId, 0, 1);
            if (!msgs.isEmpty()) {
                item.setLastText(msgs.get(0).getText());
                item.setLastTime(msgs.get(0).getTime());
            }
            item.setUnReadCount(getNotificationMsgCount(item.getContactId(), clientId));
            items.add(item);
        }
        return items;
    }

    public int getNotificationMsgCount(int contractId, String clientId) {
        return NetBus.getInstance().queryDB(NotificationService.query(NotificationMessageDB.class,
                new String[]{"contactId", "clientId", "status"}, new Object[]{contractId, clientId, 0})).size();
    }

    public void updateMsgStatus(int contractId, String clientId) {
        // Matching rows are updated one by one; with no unread rows nothing is written.
        for (Object msg : NetBus.getInstance().queryDB(NotificationService.query(NotificationMessageDB.class,
                new String[]{"contactId", "clientId", "status"}, new Object[]{contractId, clientId, 0}))) {
            ((NotificationMessageDB) msg).setStatus(1);
            NetBus.getInstance().updateDB(msg);
        }
    }

    public List<NotificationMsgDB> getNotificationMsg(int contractId, String clientId, int startIdx, int endIdx) {
        List<NotificationMsgDB> msgs = NetBus.getInstance().queryDB(NotificationService.query(NotificationMessageDB.class,
                new String[]{"contactId", "clientId"}, new Object[]{contractId, clientId}));
        //新消息在前
        Collections.sort(msgs, new Comparator<NotificationMsgDB>() {
            @Override
            public int compare(NotificationMsgDB a, NotificationMsgDB b) {
                // Compares the text form of the times in reverse, so later times come first. This
                // matches time order only when every time has the same fixed-width, zero-padded
                // layout.
                return String.valueOf(b.getTime()).compareTo(String.valueOf(a.getTime()));
            }
        });
        // Both bounds are clamped to the list size: with 25 messages, 20 to 40 gives 5 items and
        // 40 to 60 gives none. The result is copied into a new list rather than returned as a view
        // of the sorted one.
        return new ArrayList<NotificationMsgDB>(msgs.subList(Math.min(startIdx, msgs.size()), Math.min(endIdx, msgs.size())));
    }
}
