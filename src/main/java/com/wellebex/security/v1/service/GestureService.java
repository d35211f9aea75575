package com.wellebex.security.v1.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnHomeListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.security.v1.event.GestureEvent;

import java.lang.ref.WeakReference;

public class GestureService extends Service implements OnHomeListener.OnHomePressedListener, IUserStatusListener {

    private GestureHandler gestureHandler;
    private ActivityManager activityManager;
    private OnHomeListener homeListener;
    private String packageName;

    /** 是否已经锁屏 */
    private boolean isLocked = false;
    /** activity的onstart标志*/
    private boolean isActive = true;
    /** 锁屏到背景的时间（ms）*/
    private long backGroundTime = 0;
    /** 活动间隔*/
    private long sleepInterval = 5000;

    static {
        fixHelper.fixfunc(new int[]{655, 656, 657, 658, 659, 660, 661, 662, 663, 664, 665, 666, 667, 668});
    }

    @Override
    public native void onCreate();

    @Override
    public native int onStartCommand(Intent intent, int flags, int startId);

    private native boolean isAppOnForeground();

    private native boolean isUserOpenGesture();

    @Override
    public native IBinder onBind(Intent intent);

    @Override
    public native void onDestroy();

    @Override
    public native void onHomePressed();

    @Override
    public native void onHomeLongPressed();

    @Override
    public native void onLocked();

    @Override
    public native void onUnLocked();

    @Override
    public native void onUserLogin();

    @Override
    public native void onFirstEnterMain();

    @Override
    public native void onUserLogout();

    public native void onEventMainThread(GestureEvent event);

    static class GestureHandler extends Handler {

        WeakReference<GestureService> mServiceReference;

        static {
            fixHelper.fixfunc(new int[]{2158, 1});
        }

        GestureHandler(GestureService service) {
            this.mServiceReference = new WeakReference<>(service);
        }

        @Override
        public native void handleMessage(Message msg);
    }
}
