/*
 * Watches whether the app's process is in the foreground and posts GestureEvent(true) on EventBus
 * when the app comes back after being away longer than sleepInterval while the logged-in user has
 * the gesture switch on. Three sources drive the shared isActive flag: a handler that polls the
 * process list once a second, home-key and screen-lock callbacks from OnHomeListener, and
 * user-status callbacks. toBackground stamps backGroundTime only on the first move out of the
 * active state, and toForeground measures from that stamp. isLocked blocks further lock events
 * until a GestureEvent carrying isLock false arrives.
 */
package com.wellebex.security.v1.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnHomeListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.security.v1.event.GestureEvent;

import com.wellebex.netbus.v1.manager.WellebexUserManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

public class GestureService extends Service implements OnHomeListener.OnHomePressedListener, IUserStatusListener {

    /**
     * Poll handler; it holds the service only through a weak reference, and onDestroy clears its
     * queue so the poll chain ends.
     */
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
    public void onCreate() {
        super.onCreate();
        packageName = getPackageName();
        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        gestureHandler = new GestureHandler(this);
        homeListener = new OnHomeListener(this);
        homeListener.setOnHomePressedListener(this);
        homeListener.startWatch();
        WellebexUserManager.getInstance().register(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //每秒看一次应用是否在前台
        gestureHandler.removeMessages(0);
        // Pending what-0 messages are removed first, so each onStartCommand restarts one poll
        // chain instead of adding a second one that would also re-post itself every second.
        gestureHandler.sendEmptyMessage(0);
        return START_STICKY;
    }

    /**
     * Scans the running processes for the one whose process name equals the package name and
     * reports foreground only when its importance is IMPORTANCE_FOREGROUND. A null process list is
     * treated as empty, and when no process matches the method returns false.
     */
    private boolean isAppOnForeground() {
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : processes == null ? new ArrayList<ActivityManager.RunningAppProcessInfo>() : processes) {
            if (packageName.equals(process.processName)) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /** 用户的手势密码开关(按用户存)：wellebexGesture 中 用户编号 -> 是否开启 */
    public static final String GESTURE_PREFS = "wellebexGesture";

    /**
     * The switch is stored per user, keyed by the user id in the GESTURE_PREFS file. A user with
     * no entry counts as off, and without a real login the file is not read at all.
     */
    private boolean isUserOpenGesture() {
        return WellebexUserManager.isUserRealLogined() && getSharedPreferences(GESTURE_PREFS, MODE_PRIVATE)
                .getBoolean(WellebexUserManager.getInstance().getUsId(), false);
    }

    /** 到后台(按Home、锁屏、切走) */
    private void toBackground() {
        // Only the first background signal after being active records the time. Later home, lock
        // or poll signals leave backGroundTime alone, so time away is always measured from the
        // first exit.
        if (isActive) {
            isActive = false;
            backGroundTime = SystemClock.elapsedRealtime();
        }
    }

    /** 回到前台：在后台超过间隔且开了手势密码即锁定 */
    private void toForeground() {
        if (!isActive) {
            isActive = true;
            // With sleepInterval 5000: leaving at elapsed 10000 and returning at 16000 gives 6000
            // > 5000, so the event is posted. Returning at 14000 gives 4000, so it is not. When
            // already locked, nothing is posted again.
            if (!isLocked && SystemClock.elapsedRealtime() - backGroundTime > sleepInterval && isUserOpenGesture()) {
                isLocked = true;
                EventBus.getDefault().post(new GestureEvent(true));
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        homeListener.stopWatch();
        // Drops the self-rescheduling poll message so no further handleMessage runs after the
        // service is gone.
        gestureHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    @Override
    public void onHomePressed() {
        toBackground();
    }

    @Override
    public void onHomeLongPressed() {
        toBackground();
    }

    @Override
    public void onLocked() {
        toBackground();
    }

    @Override
    public void onUnLocked() {
        // Unlocking the screen counts as a return only when the app is in front. Otherwise the app
        // stays in the background state, and the next poll that sees it in front calls
        // toForeground.
        if (isAppOnForeground()) {
            toForeground();
        }
    }

    @Override
    public void onUserLogin() {
        //新登录的用户从未锁定开始
        isLocked = false;
        // Marked active without a timestamp, so the next lock check needs a fresh trip to the
        // background.
        isActive = true;
    }

    @Override
    public void onFirstEnterMain() {
        // Runs the same return check as a poll would, so entering the main screen after a long
        // absence can post the lock event at once.
        toForeground();
    }

    @Override
    public void onUserLogout() {
        //退出登录：不再看护
        stopSelf();
    }

    public void onEventMainThread(GestureEvent event) {
        //手势锁界面解锁后重新计时
        isLocked = event.isLock();
        // After the lock screen reports unlocked, the service is treated as active again, and the
        // next background signal starts a new timer.
        if (!isLocked) {
            isActive = true;
        }
    }

    /**
     * Each message checks foreground state and then re-sends the same what after 1000 ms, so one
     * chain of checks runs for as long as the service lives. The weak reference lets the service
     * be collected while messages are still queued.
     */
    static class GestureHandler extends Handler {

        WeakReference<GestureService> mServiceReference;

        static {
            fixHelper.fixfunc(new int[]{2158, 1});
        }

        GestureHandler(GestureService service) {
            this.mServiceReference = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            GestureService service = mServiceReference.get();
            // Returning without re-sending ends the chain once the service has been collected.
            if (service == null) {
                return;
            }
            if (service.isAppOnForeground()) {
                service.toForeground();
            } else {
                service.toBackground();
            }
            sendEmptyMessageDelayed(msg.what, 1000);
        }
    }
}
