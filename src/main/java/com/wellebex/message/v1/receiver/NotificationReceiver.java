/*
 * Single entry point for incoming messages, fed by push broadcasts and by
 * OffLineNotificationThreadClosure. It parses the JSON extra and saves the sender as a contact to
 * get its id. It then stores the message under that id. Only when that save returns true does it
 * show a notification and post a NotificationEvent so that open message pages reload.
 */
package com.wellebex.message.v1.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.wellebex.message.v1.db.service.impl.NotificationService;
import com.wellebex.message.v1.entity.BroadcastMsg;
import com.wellebex.message.v1.entity.NotificationTitle;
import com.wellebex.message.v1.entity.event.NotificationEvent;
import com.wellebex.message.v1.notifier.Notifier;
import com.wellebex.message.v1.parser.BroadcastParser;
import com.wellebex.netbus.v1.manager.WellebexUserManager;

import java.util.Map;

import de.greenrobot.event.EventBus;

public class NotificationReceiver extends BroadcastReceiver {
    static {
        fixHelper.fixfunc(new int[]{8395, 1});
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //推送(或离线拉取)的一条消息(JSON)：存到它的联系人下，新消息提示到通知栏，消息页刷新
        String json = intent.getStringExtra(EXTRA_MESSAGE);
        // Nothing is stored when the extra is missing or no user is really logged in.
        if (json == null || !WellebexUserManager.isUserRealLogined()) {
            return;
        }
        Map<String, Object> message = JSON.parseObject(json);
        BroadcastParser parser = new BroadcastParser();
        NotificationTitle title = parser.parseNotificationTitle(message);
        BroadcastMsg msg = parser.parseNotificationMessage(message);
        NotificationService service = new NotificationService();
        int contactId = service.saveNotificationContactInfo(title);
        if (service.saveNotificationMsgInfo(contactId, msg.getText(), msg.getMsgId(), msg.getTemplateId(), msg.getTime(),
                msg.getType(), msg.getExtraId())) {
            // The notification shows the sender's name as its title and the message title as its
            // text.
            new Notifier(context).notify(title.getName(), msg.getTitle(), msg.getUrl(), msg.isSilence());
            EventBus.getDefault().post(new NotificationEvent());
        }
    }

    /** 消息JSON所在的extra */
    public static final String EXTRA_MESSAGE = "message";
}
