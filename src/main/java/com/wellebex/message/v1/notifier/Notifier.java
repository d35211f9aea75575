package com.wellebex.message.v1.notifier;

import android.app.NotificationManager;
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

    public native void notify(String title, String message, String url, boolean isSilence);

    static void __clinit__() {
        random = new Random(System.currentTimeMillis());
    }

    static {
        fixHelper.fixfunc(new int[]{2003, 1});
        __clinit__();
    }
}
