/*
 * Response listener for the offline fetch. Each notification in the reply is converted by
 * OffLineNotificationParser and broadcast explicitly to NotificationReceiver, which then saves and
 * notifies exactly as it does for a push.
 */
package com.wellebex.message.v1.thread;

import com.ali.fixHelper;
import android.content.Intent;
import android.util.Log;

import com.wellebex.message.v1.parser.OffLineNotificationParser;
import com.wellebex.message.v1.receiver.NotificationReceiver;

import java.util.ArrayList;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;
import java.util.Map;

class OffLineNotificationThreadClosure implements IHttpRequestListener {
    final OffLineNotificationThread thread;

    static {
        fixHelper.fixfunc(new int[]{2017, 2018, 2019});
    }

    OffLineNotificationThreadClosure(OffLineNotificationThread thread) {
        this.thread = thread;
    }

    public void onSuccess(Map<String, Object> map, List<Map<String, Object>> list, String tip) {
        //每条离线通知按推送消息的格式交给NotificationReceiver
        OffLineNotificationParser parser = new OffLineNotificationParser();
        // A null map, or a notifications value that is not a list, yields no broadcasts.
        Object notifications = map == null ? null : map.get("notifications");
        for (Object notification : notifications instanceof List ? (List<?>) notifications : new ArrayList<Object>()) {
            thread.context.sendBroadcast(new Intent(thread.context, NotificationReceiver.class).putExtra(NotificationReceiver.EXTRA_MESSAGE,
                    parser.parseNotificationMessage((Map<String, Object>) notification).toString()));
        }
    }

    @Override
    public void onSuccess(Object previewResponse, List list, String useTime) {
        onSuccess((Map<String, Object>) previewResponse, (List<Map<String, Object>>) list, useTime);
    }

    @Override
    public void onFail(String errorNo, String errorInfo) {
        //下一轮再拉
        Log.w("OffLineNotification", errorNo + " " + errorInfo);
    }
}
