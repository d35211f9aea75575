/*
 * Posts a system notification for a received message. Tapping it opens StatementActivity with the
 * title and link when a url is given. Otherwise it opens MainActivity with the message contact
 * page requested through the CODE_KEY extra. One shared Random, seeded once during static
 * initialisation before any notify call, supplies both the PendingIntent request code and the
 * notification id.
 */
package com.wellebex.message.v1.notifier;

import android.app.NotificationManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import com.wellebex.R;
import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.main.v1.util.ConstantUtils;
import com.wellebex.menu.v1.activity.StatementActivity;
import com.wellebex.menu.v1.contants.MenuContants;
import com.wellebex.message.v1.fragment.MessageContactFragment;
import android.content.Context;

import com.ali.fixHelper;

import java.util.Random;

public class Notifier {
    private static Random random = null;
    private Context context;
    private NotificationManager notificationManager;

    public Notifier(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public void notify(String title, String message, String url, boolean isSilence) {
        //点通知：有链接打开链接页面，否则打开首页的消息页；静默的不响铃不振动
        Intent intent = url == null || url.isEmpty()
                ? new Intent(context, MainActivity.class).putExtra(ConstantUtils.CODE_KEY, MessageContactFragment.class.getName())
                : new Intent(context, StatementActivity.class).putExtra(MenuContants.BUNDLE_DATA_MENU_STATEMENT_TITLE, title)
                        .putExtra(MenuContants.BUNDLE_DATA_MENU_STATEMENT_URL, url);
        // Needed because the intent can be started from a non-activity context such as a broadcast
        // receiver.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A random request code keeps each notification's PendingIntent separate, so
        // FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier notification's intent.
        Notification.Builder builder = new Notification.Builder(context).setSmallIcon(R.drawable.main_tab_message)
                .setContentTitle(title).setContentText(message).setTicker(message).setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(PendingIntent.getActivity(context, random.nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT));
        // Silent messages, such as the offline ones, get no default sound, vibration or lights.
        if (!isSilence) {
            builder.setDefaults(Notification.DEFAULT_ALL);
        }
        // A random id makes each message a new notification entry instead of replacing the
        // previous one, unless two ids happen to collide.
        notificationManager.notify(random.nextInt(), builder.build());
    }

    static void __clinit__() {
        random = new Random(System.currentTimeMillis());
    }

    static {
        fixHelper.fixfunc(new int[]{2003, 1});
        __clinit__();
    }
}
