/*
 * Reshapes an offline notification record into the same map layout a push carries, so
 * NotificationReceiver and BroadcastParser handle both alike. The sender fields come from
 * parseNotificationTitle, the id becomes msgId, and silence is forced on.
 */
package com.wellebex.message.v1.parser;

import com.ali.fixHelper;
import com.wellebex.abs.param.BaseJSONObject;

import java.util.Map;

public class OffLineNotificationParser {
    static {
        fixHelper.fixfunc(new int[]{4672, 4673, 4674});
    }

    public BaseJSONObject parseNotificationTitle(Map<String, Object> message) {
        //发送方：角色、名称、头像(医院通知/健康资讯没有名称)
        BaseJSONObject title = new BaseJSONObject();
        title.put("role", message.get("role"));
        title.put("name", message.get("name"));
        title.put("logo", message.get("logo"));
        return title;
    }

    public BaseJSONObject parseNotificationMessage(Map<String, Object> notification) {
        //转成推送消息的格式；离线消息成批到达，不响铃
        BaseJSONObject message = parseNotificationTitle(notification);
        message.put("msgId", parseNotificationId(notification));
        // These are the key names BroadcastParser reads; text keeps its name here and becomes
        // content only when parsed there.
        for (String key : new String[]{"title", "text", "time", "type", "templateId", "extraId", "pic", "url"}) {
            message.put(key, notification.get(key));
        }
        message.put("silence", true);
        return message;
    }

    public String parseNotificationId(Map<String, Object> notification) {
        // A missing id gives the string null, not a null value.
        return String.valueOf(notification.get("id"));
    }
}
