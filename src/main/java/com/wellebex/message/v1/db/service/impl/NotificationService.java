/*
 * Local database access for notification contacts and messages: each read is an equality query
 * built by query and run through NetBus.queryDB, and each write goes through NetBus.saveDB.
 * MessageContactFragmentClosure3 calls parseTitle to turn a broadcast role into a contact title,
 * then saveNotificationContactInfo to find or create that contact's id, then
 * saveNotificationMsgInfo for each message under that id. Rows carry the current user id from
 * WellebexUserManager.
 */
package com.wellebex.message.v1.db.service.impl;

import com.ali.fixHelper;
import com.wellebex.message.v1.db.service.INotificationService;
import com.wellebex.message.v1.entity.NotificationTitle;
import com.wellebex.message.v1.entity.db.NotificationContactDB;
import com.wellebex.message.v1.entity.db.NotificationMessageDB;

import com.wellebex.core.db.QueryBuilderVO;
import com.wellebex.core.db.WhereType;
import com.wellebex.message.v1.fragment.MessageHosFragment;
import com.wellebex.message.v1.fragment.MessageNewsFragment;
import com.wellebex.netbus.v1.manager.NetBus;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.entity.OffLineBroadcastRequest;

import java.util.List;

public class NotificationService implements INotificationService
{

    // registers the native method bodies
    static
    {
        fixHelper.fixfunc(new int[]{5855, 5856, 5857, 5858, 5859, 5860});
    }

    private boolean checkCiden(String sCiden) {
        return sCiden != null && !sCiden.isEmpty();
    }

    /**
     * Returns null without querying when there is no user id; otherwise returns the first row
     * matching the user id and dentity, or null if none matches.
     */
    @Override
    public NotificationContactDB getNotificationContactInfo(String contactName, String dentity) {
        String clientId = WellebexUserManager.getInstance().getUsId();
        if (!checkCiden(clientId)) {
            return null;
        }
        List<NotificationContactDB> list = NetBus.getInstance().queryDB(query(NotificationContactDB.class,
                new String[]{"clientId", "dentity"}, new Object[]{clientId, dentity}));
        return list.isEmpty() ? null : list.get(0);
    }

    /** 本地库按字段相等查询的条件 */
    public static QueryBuilderVO query(Class<?> bean, String[] fields, Object[] values) {
        // fields and values pair up by index: {"msgId"} with {"42"} matches rows whose msgId
        // equals 42.
        QueryBuilderVO vo = new QueryBuilderVO();
        vo.setQueryBean(bean);
        vo.setWhereType(true);
        vo.setType(WhereType.EQ);
        vo.setWhereField(fields);
        vo.setWhereValue(values);
        return vo;
    }

    @Override
    public List<NotificationMessageDB> getNotificationMessageCode(int contactId) {
        return NetBus.getInstance().queryDB(query(NotificationMessageDB.class, new String[]{"contactId"}, new Object[]{contactId}));
    }

    @Override
    public int saveNotificationContactInfo(NotificationTitle title) {
        // An existing contact for this user and dentity keeps its id, so repeated broadcasts for
        // one role reuse one contact.
        NotificationContactDB contact = getNotificationContactInfo(title.getName(), title.getDentity());
        if (contact != null) {
            return contact.getContactId();
        }
        QueryBuilderVO all = new QueryBuilderVO();
        all.setQueryBean(NotificationContactDB.class);
        // The new id is the count of all contact rows plus one, across all users: with 3 rows
        // stored, the new contact gets 4.
        int contactId = NetBus.getInstance().queryDB(all).size() + 1;
        contact = new NotificationContactDB();
        contact.setContactId(contactId);
        contact.setClientId(WellebexUserManager.getInstance().getUsId());
        contact.setContactName(title.getName());
        contact.setDentity(title.getDentity());
        contact.setLogo(title.getLogo());
        contact.setFragmentClass(title.getFragmentClass());
        NetBus.getInstance().saveDB(contact);
        return contactId;
    }

    @Override
    public NotificationTitle parseTitle(String dentity) {
        //广播角色：Hos 医院通知，News 健康资讯
        boolean news = OffLineBroadcastRequest.BroadcastRole.News.toString().equals(dentity);
        // Only the exact News role string picks the news title and MessageNewsFragment; Hos, any
        // other value and null all get hospital notices and MessageHosFragment.
        return new NotificationTitle(dentity, news ? "健康资讯" : "医院通知", null,
                (news ? MessageNewsFragment.class : MessageHosFragment.class).getName());
    }

    /**
     * Duplicates are found by msgId across every contact and user, and a repeat returns false
     * without writing. Otherwise the result is true unless saveDB reports -1.
     */
    @Override
    public boolean saveNotificationMsgInfo(int contactId, String text, String msgId, String templateId,
            String time, String type, long extra_id) {
        //同一条消息只存一次
        if (!NetBus.getInstance().queryDB(query(NotificationMessageDB.class, new String[]{"msgId"}, new Object[]{msgId})).isEmpty()) {
            return false;
        }
        return NetBus.getInstance().saveDB(new NotificationMessageDB(contactId, WellebexUserManager.getInstance().getUsId(),
                text, msgId, templateId, time, type, extra_id)) != -1;
    }

}
