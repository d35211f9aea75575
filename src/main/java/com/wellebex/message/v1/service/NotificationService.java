/*
 * Ties notification work to the login state. On creation it builds the push manager and the
 * offline-pull thread, then registers for login and logout events. A login, or a start command
 * while logged in, queues an immediate offline pull and asks the server for the push setting. The
 * push connection starts only when that setting allows it and the user is still logged in. Logout,
 * and destruction after unregistering, cancel pending pulls, stop push and submit a closure task.
 */
package com.wellebex.message.v1.service;

import android.content.Intent;

import com.wellebex.message.v1.thread.OffLineNotificationThread;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.UserSettingRequestManager;
import com.wellebex.netbus.v1.response.user.UserPushSetRes;
import com.wellebex.push.manager.XmppManager;
import com.wellebex.push.service.BaseNotificationService;

import java.util.List;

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
        // START_STICKY asks the system to recreate the service after it is killed, which runs the
        // login check above again.
        return START_STICKY;
    }

    @Override
    public void onUserLogin() {
        // Dropping any queued message 0 first keeps repeated logins or start commands from
        // stacking pulls.
        offLineNotificationThread.removeMessages(0);
        offLineNotificationThread.sendEmptyMessage(0);
        //设置里关了推送的只拉离线通知(推送设置存于服务端，登录时内存里的已重置)
        UserSettingRequestManager.getUserSettingRes(this, true, true, new IHttpRequestListener<UserPushSetRes>() {
            @Override
            public void onSuccess(UserPushSetRes res, List<UserPushSetRes> list, String msg) {
                // A null result also counts as push on.
                WellebexUserManager.getInstance().setUsePush(res == null || res.isInterceptMsg());
                // Login is checked again because the reply arrives later and the user may have
                // logged out in the meantime.
                if (WellebexUserManager.getInstance().isUsePush() && WellebexUserManager.isUserRealLogined()) {
                    xmppManager.start();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // 取不到设置：只拉离线通知
            }
        });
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
