/*
 * Drives taps on home navigation items in MainActivity and checks where each tap leads, reading
 * the result from the shadow's queue of started activities. The scan item goes straight to
 * QrScanningActivity and carries its title as "moduleTitle". The report item first routes to
 * UserLoginActivity. After a real login through that screen, the same tap starts nothing and shows
 * a toast instead.
 */
package com.wellebex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.main.v1.activity.QrScanningActivity;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.test.AppTestBase;
import com.wellebex.user.v1.activity.UserLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Home navigation taps: server menu item -> navi-action config -> screen, login first, or "not open" toast. */
public class NaviTest extends AppTestBase {

    @After
    public void logout() {
        // Runs after every test, so the login made in the report test does not carry into a later
        // test.
        WellebexUserManager.clearUserInfo(false);
    }

    @Test
    public void scanItemOpensTheQrScanner() {
        MainActivity a = launch(MainActivity.class).get();
        naviItem(a, "扫一扫").performClick();
        // Takes the intent the tap started. If the tap had only shown a toast, this would be null
        // and the next line would throw.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(QrScanningActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("扫一扫", next.getStringExtra("moduleTitle"));
    }

    @Test
    public void reportNeedsLoginAndThenIsNotOpenYet() {
        MainActivity a = launch(MainActivity.class).get();
        naviItem(a, "报告查询").performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), opened.getComponent().getClassName());

        // Builds the login screen from the exact intent the app started, so any extras the app put
        // on it reach the login activity. The wait lets requests begun during setup finish before
        // the fields are typed into.
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, opened).setup().get();
        waitForNetwork();
        ((TextView) view(login, "userTvName")).setText("13800000001");
        ((TextView) view(login, "userTvPsw")).setText("abc123");
        view(login, "userBtnLogin").performClick();
        waitForNetwork();
        assertTrue(WellebexUserManager.isUserRealLogined());

        // logged in: the app has no report screen, so the user is told instead of a crash
        naviItem(a, "报告查询").performClick();
        // The earlier call already took the login intent, so null here means the second tap
        // started no activity at all.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
    }
}
