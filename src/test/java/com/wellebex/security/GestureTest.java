package com.wellebex.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.wellebex.main.v1.activity.SplashActivity;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.security.v1.event.GestureEvent;
import com.wellebex.security.v1.service.GestureService;
import com.wellebex.test.AppTestBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import de.greenrobot.event.EventBus;

/** Gesture-lock watchdog: started by the splash, locks (GestureEvent) after 5 s in the background with the gesture on. */
public class GestureTest extends AppTestBase {

    /**
     * Each GestureEvent's lock flag, in posting order. This includes events the test posts itself.
     */
    public final List<Boolean> locks = new ArrayList<>();

    public void onEvent(GestureEvent event) {
        locks.add(event.isLock());
    }

    @After
    public void unregister() {
        // Unregisters so the default EventBus does not keep this instance into the next test.
        EventBus.getDefault().unregister(this);
    }

    /** Starts the app (the splash starts the watchdog), logs in, sets the user's gesture switch. */
    private GestureService start(boolean gestureOn) throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        startServices();
        login();
        app.getSharedPreferences(GestureService.GESTURE_PREFS, Context.MODE_PRIVATE).edit().putBoolean("1", gestureOn).commit();
        // Registered last, so events posted during startup and login are not recorded.
        EventBus.getDefault().register(this);
        return service(GestureService.class);
    }

    /** The app's process in the foreground or not, then the clock moves on. */
    private void foreground(boolean on, int seconds) {
        // The shadow then reports only this process, with the importance set here.
        ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        p.importance = on ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND : ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(p));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void locksAfterFiveSecondsInTheBackground() throws Exception {
        start(true);
        // Seven seconds in the background records nothing yet. The lock is posted on the return to
        // the foreground.
        foreground(false, 7);
        assertTrue(locks.isEmpty());
        foreground(true, 2);
        assertEquals(Collections.singletonList(true), locks);
        // the lock screen reports the unlock: a short trip away does not lock again
        EventBus.getDefault().post(new GestureEvent(false));
        foreground(false, 3);
        foreground(true, 2);
        assertEquals(2, locks.size());
    }

    @Test
    public void homeKeyScreenOffAndLogout() throws Exception {
        GestureService service = start(false);
        // screen off for 6 s with the gesture switch off: no lock
        foreground(false, 0);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Six seconds with the screen off is past 5 s, but the gesture switch is off, so nothing
        // locks.
        foreground(false, 6);
        foreground(true, 0);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        foreground(true, 0);
        assertTrue(locks.isEmpty());
        // switch on: home key, back to the main screen 6 s later locks
        app.getSharedPreferences(GestureService.GESTURE_PREFS, Context.MODE_PRIVATE).edit().putBoolean("1", true).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        foreground(false, 6);
        // Returning to the main screen 6 s after the home key, with the switch now on, posts one
        // lock.
        app.sendBroadcast(new Intent(String.format(com.wellebex.core.listener.OnHomeListener.ACTION_FIRST_HOME, app.getPackageName())));
        foreground(false, 0);
        assertEquals(Collections.singletonList(true), locks);
        // logout stops the watchdog
        WellebexUserManager.clearUserInfo(true);
        // Logging out with clearUserInfo(true) makes the service stop itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
