package com.wellebex.message.v1.service;

import android.content.Intent;

import com.wellebex.message.v1.thread.OffLineNotificationThread;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.push.manager.XmppManager;
import com.wellebex.push.service.BaseNotificationService;

/**
 * 消息服务(应用启动时开启)：用户登录后连上推送(设置里开着推送时)并每2分钟拉离线通知，退出登录即停止
 */
public class NotificationService extends BaseNotificationService implements IUserStatusListener {
    XmppManager xmppManager;
    private OffLineNotificationThread offLineNotificationThread;

    @Override
    public void onCreate() {
        super.onCreate();
        xmppManager = new XmppManager(this);
        offLineNotificationThread = new OffLineNotificationThread(this);
        WellebexUserManager.getInstance().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (WellebexUserManager.isUserRealLogined()) {
            onUserLogin();
        }
        return START_STICKY;
    }

    @Override
    public void onUserLogin() {
        offLineNotificationThread.removeMessages(0);
        offLineNotificationThread.sendEmptyMessage(0);
        //设置里关了推送的只拉离线通知
        if (WellebexUserManager.getInstance().isUsePush()) {
            xmppManager.start();
        }
    }

    @Override
    public void onUserLogout() {
        offLineNotificationThread.removeMessages(0);
        xmppManager.stop();
        getTaskSubmitter().submit(new NotificationServiceClosure(this));
    }

    @Override
    public void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        onUserLogout();
        super.onDestroy();
    }
}
