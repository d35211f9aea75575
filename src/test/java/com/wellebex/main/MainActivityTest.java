/*
 * Checks the home shell that MainActivity builds: the bottom bar whose tabs come from the discover
 * configuration, and the fragment each tab puts in main_container. It also covers the login gate
 * on one tab and the side drawer holding MenuFragment in main_right_container. The second test
 * edits the configuration and the upgrade record in server.state before launch, then triggers
 * AppConfig's discover update by hand and checks the bar rebuild, the request limit and the
 * version line. The third test taps the drawer's phone row and follows the chosen entry to a dial
 * intent.
 */
package com.wellebex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.main.v1.config.AppConfig;
import com.wellebex.main.v1.fragment.MenuFragment;
import com.wellebex.main.v1.fragment.MainFragment;
import com.wellebex.test.AppTestBase;
import com.wellebex.user.v1.activity.UserLoginActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Home shell: bottom tabs from the discover configuration, tab switch, login-gated tab, side menu drawer. */
public class MainActivityTest extends AppTestBase {

    /**
     * Each bar child is a tab layout and the title is looked up inside child i, so i must be below
     * getChildCount().
     */
    private static String tabTitle(ViewGroup bar, int i) {
        return ((TextView) ((ViewGroup) bar.getChildAt(i)).findViewById(R.id.iv_bottom_bar_tab_title)).getText().toString();
    }

    /**
     * Returns whichever fragment currently sits in the given container, or null if none does.
     */
    private static Fragment shown(MainActivity a, int containerId) {
        return a.getSupportFragmentManager().findFragmentById(containerId);
    }

    @Test
    public void tabsSwitchLoginGateAndDrawer() {
        MainActivity a = launch(MainActivity.class).get();
        ViewGroup bar = (ViewGroup) view(a, "mainBarGroup");
        // Four tabs come from the configuration the app starts with.
        assertEquals(4, bar.getChildCount());
        assertEquals("首页", tabTitle(bar, 0));
        assertEquals("发现", tabTitle(bar, 1));
        assertEquals("消息", tabTitle(bar, 2));
        assertEquals("我的", tabTitle(bar, 3));
        // The last tab's icon has been set.
        assertNotNull(bar.getChildAt(3).findViewById(R.id.iv_bottom_bar_tab_image).getBackground());
        // 首页: the home page, its navigation menu fetched from the server when none is saved
        assertTrue(shown(a, R.id.main_container) instanceof MainFragment);
        assertEquals("预约挂号", ((TextView) view(a, "mainRegTitle")).getText().toString());

        // Tab 3 (我的) also puts MenuFragment into the main container; the wait lets its network
        // calls finish first.
        bar.getChildAt(3).performClick();
        waitForNetwork();
        assertTrue(shown(a, R.id.main_container) instanceof MenuFragment);

        // 消息 needs a login: the login screen opens, the shown tab stays
        bar.getChildAt(2).performClick();
        // The tap only starts UserLoginActivity; the fragment check below shows that the shown tab
        // was not switched.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(shown(a, R.id.main_container) instanceof MenuFragment);

        // side menu: MenuFragment in the drawer, logged-out header, version, upgrade checked with the server
        assertFalse(a.isMenuOpen());
        a.openMenu();
        waitForNetwork();
        assertTrue(a.isMenuOpen());
        MenuFragment menu = (MenuFragment) shown(a, R.id.main_right_container);
        assertEquals("登录/注册", ((TextView) menu.getView().findViewById(R.id.menuUserNameTv)).getText().toString());
        assertEquals("当前版本 1.0", ((TextView) menu.getView().findViewById(R.id.menuAppVersionTv)).getText().toString());
        // The drawer's upgrade check shows up as this request path in server.calls.
        assertTrue(server.calls.contains("60020/310"));
        a.closeMenu();
        assertFalse(a.isMenuOpen());
        a.openMenu();
        // Back with the drawer open closes the drawer instead of finishing the activity.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(a.isMenuOpen());
        assertFalse(a.isFinishing());
    }

    @Test
    public void publishedDiscoverConfigAndVersionReachTheApp() throws Exception {
        // the new configuration names a screen this app does not have in place of 消息: that tab is left out
        server.state.put("discover", server.seed.getString("discover").replace("home_fragment_message", "home_fragment_gone"));
        // The seed's upgrade object is copied through its JSON text, so only the state copy gets
        // the new version.
        server.state.put("upgrade", new JSONObject(server.seed.getJSONObject("upgrade").toString()).put("curUpVersion", "1.2"));
        MainActivity a = launch(MainActivity.class).get();
        ViewGroup bar = (ViewGroup) view(a, "mainBarGroup");
        // Launch still shows four tabs: the changed configuration reaches the bar only through
        // updateDiscover below.
        assertEquals(4, bar.getChildCount());

        AppConfig.getInstance().getDiscoverConfig().updateDiscover(a);
        waitForNetwork();
        // The tab that names an unknown screen is dropped, so 我的 moves from index 3 to index 2.
        assertEquals(3, bar.getChildCount());
        assertEquals("我的", tabTitle(bar, 2));
        // at most once an hour
        AppConfig.getInstance().getDiscoverConfig().updateDiscover(a);
        waitForNetwork();
        // Two updates but one request: the second call within the hour is skipped.
        assertEquals(1, server.calls.stream().filter("60020/300"::equals).count());

        a.openMenu();
        waitForNetwork();
        MenuFragment menu = (MenuFragment) shown(a, R.id.main_right_container);
        // With a newer published version, the version line names it in brackets.
        assertEquals("当前版本 1.0（有新版本 1.2）", ((TextView) menu.getView().findViewById(R.id.menuAppVersionTv)).getText().toString());
        assertNull(ShadowDialog.getLatestDialog()); // an optional version opens no dialog until 检查更新
    }

    @Test
    public void menuPhoneRowListsTheHospitalHotlines() {
        MainActivity a = launch(MainActivity.class).get();
        a.openMenu();
        waitForNetwork();
        MenuFragment menu = (MenuFragment) shown(a, R.id.main_right_container);
        ViewGroup rows = (ViewGroup) menu.getView().findViewById(R.id.menuItemContainer);
        assertEquals("客服电话", ((TextView) rows.getChildAt(0).findViewById(R.id.menuItemNameTv)).getText().toString());
        // Tapping the first row loads its phone list and shows it in an AlertDialog.
        rows.getChildAt(0).performClick();
        waitForNetwork();
        ListView phones = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, phones.getAdapter().getCount());
        // Picking the second entry starts a dial intent whose data is that entry's tel: URI.
        shadowOf(phones).performItemClick(1);
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals("tel:010-83910000", dial.getDataString());
    }
}
