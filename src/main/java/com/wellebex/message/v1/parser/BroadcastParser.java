/*
 * Turns a pushed message map into the app's entities: a BroadcastMsg for the message itself and a
 * NotificationTitle for its sender. NotificationReceiver calls both parsers on the same map and
 * stores the results.
 */
package com.wellebex.message.v1.parser;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSONObject;
import com.wellebex.message.v1.db.service.impl.NotificationService;
import com.wellebex.message.v1.fragment.MessageSysFragment;
import com.wellebex.message.v1.entity.BroadcastMsg;
import com.wellebex.message.v1.entity.NotificationTitle;

import java.util.Map;

public class BroadcastParser {
    static {
        fixHelper.fixfunc(new int[]{3582, 3583});
    }

    /**
     * The stored text renames text to content, which is the key the list pages read back. extraId
     * must be numeric when present, or Long.parseLong throws. silence is true only for a Boolean
     * true or the string true.
     */
    public BroadcastMsg parseNotificationMessage(Map<String, Object> notificationMsg) {
        //存库的内容：{title, content, pic, url}
        JSONObject text = new JSONObject();
        text.put("title", notificationMsg.get("title"));
        text.put("content", notificationMsg.get("text"));
        text.put("pic", notificationMsg.get("pic"));
        text.put("url", notificationMsg.get("url"));
        Object extraId = notificationMsg.get("extraId");
        return new BroadcastMsg(str(notificationMsg, "msgId"), str(notificationMsg, "title"), text.toJSONString(),
                str(notificationMsg, "templateId"), str(notificationMsg, "time"), str(notificationMsg, "type"),
                str(notificationMsg, "url"), extraId == null ? 0 : Long.parseLong(extraId.toString()),
                "true".equals(String.valueOf(notificationMsg.get("silence"))));
    }

    /**
     * Returns null for a missing key, so absent fields stay null instead of becoming the text
     * null.
     */
    private static String str(Map<String, Object> map, String key) {
        return map.get(key) == null ? null : String.valueOf(map.get(key));
    }

    public NotificationTitle parseNotificationTitle(Map<String, Object> message) {
        //医院通知/健康资讯用固定的联系人；其他发送方(如系统消息)带自己的名称、头像，消息按系统消息显示
        String dentity = str(message, "role");
        // Without a name, NotificationService resolves the sender from its role alone. With a
        // name, the title carries the name and logo and opens in MessageSysFragment.
        if (message.get("name") == null) {
            return new NotificationService().parseTitle(dentity);
        }
        return new NotificationTitle(dentity, str(message, "name"), str(message, "logo"), MessageSysFragment.class.getName());
    }
}
