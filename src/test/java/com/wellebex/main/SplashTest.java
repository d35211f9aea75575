/*
 * Runs SplashActivity through start-up against HospitalServer and checks what it fetches, stores
 * and opens next. start() launches the splash and advances the main looper three seconds, so the
 * configuration requests finish and the countdown runs out. The first run opens WelcomeActivity,
 * and a second start() in the same test opens MainActivity, so the first-run state persists
 * between launches. With the server stopped, the splash shows a retry/exit dialog instead of
 * navigating, and byText finds that dialog's buttons by their label.
 */
package com.wellebex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.main.v1.activity.SplashActivity;
import com.wellebex.main.v1.activity.WelcomeActivity;
import com.wellebex.server.HospitalServer;
import com.wellebex.test.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Start-up through SplashActivity against the server stand-in. */
public class SplashTest extends AppTestBase {

    /** Starts the splash, lets the configs load and the countdown run out; the activity it opens. */
    private Intent start() {
        SplashActivity a = launch(SplashActivity.class).get();
        // Three seconds of main-looper time outlasts the countdown: after only 100 ms the
        // displayed value is already 2 or 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsWelcomeThenLaterRunsMain() {
        Intent next = start();
        // The server records each call as a path fragment, and both config calls must have reached
        // it by the time the splash navigates.
        assertTrue(server.calls.contains("60020/120"));
        assertTrue(server.calls.contains("60020/130"));
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // 导航菜单和系统配置已保存
        assertTrue(app.getSharedPreferences("wellebexNaviMenu", 0).getString("wellebexNaviMenu", "").contains("预约挂号"));
        // The system config is kept with "patientAddLimit" as the string "5" and no "iosOnly"
        // entry.
        assertEquals("5", app.getSharedPreferences("wellebexSysConfig", 0).getString("patientAddLimit", null));
        assertNull(app.getSharedPreferences("wellebexSysConfig", 0).getString("iosOnly", null));
        // A second launch in the same test, with the first-run state now saved, goes to
        // MainActivity instead of WelcomeActivity.
        assertEquals(MainActivity.class.getName(), start().getComponent().getClassName());
    }

    @Test
    public void skipDuringCountdownGoesOn() {
        SplashActivity a = launch(SplashActivity.class).get();
        // Only 100 ms pass, so the countdown is still running and the skip button must still be
        // showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View skip = view(a, "splashBtnSkip");
        assertEquals(View.VISIBLE, skip.getVisibility());
        // 倒计时的秒数(等网络时时钟也在走：2或1)
        assertTrue(((TextView) view(a, "splashTvTime")).getText().toString().matches("[12]"));
        // Skipping before the countdown ends reaches the same target, WelcomeActivity, as a first
        // run that waited.
        skip.performClick();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverDownAsksRetryOrExit() throws Exception {
        server.stop();
        SplashActivity a = launch(SplashActivity.class).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // When config loading fails no activity is started, and the splash stays on the dialog.
        assertNull(shadowOf(a).getNextStartedActivity());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertNotNull(byText(d.getWindow().getDecorView(), "网络不给力，获取应用配置失败"));
        // 服务器恢复后重试
        server = new HospitalServer().start();
        // The new server's URL is handed to the app before the retry, so the retried requests
        // reach it and not the stopped one.
        pointAppAt(app, server.url());
        byText(d.getWindow().getDecorView(), "重试").performClick();
        // The retry sends the config requests again. Once they finish, the looper is advanced
        // three seconds for the countdown, as in start().
        waitForNetwork();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(WelcomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverDownExit() {
        server.stop();
        SplashActivity a = launch(SplashActivity.class).get();
        // No looper time is advanced here: the failure dialog must already be the latest dialog
        // right after launch for its exit button to be found.
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出").performClick();
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void dynamicConfigIsFetchedInTheBackgroundOncePerHour() {
        start();
        assertEquals("汉族", app.getSharedPreferences("wellebexDynamicConfig", 0).getString("folkName_01", null));
        assertEquals("护照", app.getSharedPreferences("wellebexDynamicConfig", 0).getString("idCardType_2", null));
        assertEquals("重复预约", app.getSharedPreferences("wellebexDynamicConfig", 0).getString("cancelReason_3", null));
        // Counts the dynamic-config checks made so far. A second start() within the same hour must
        // not add to this count.
        int checks = java.util.Collections.frequency(server.calls, "60020/140");
        start();
        assertEquals(checks, java.util.Collections.frequency(server.calls, "60020/140"));
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the given
     * string exactly, returning null if none does. Dialog buttons match as well, since Button
     * extends TextView.
     */
    static View byText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
