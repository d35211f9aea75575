/*
 * Opens the settings screen from the third item of the drawer menu and uses it to check the push
 * switch, logout, feedback, help, about and the hidden server settings. Each test checks both the
 * screen and the server's recorded state (push settings, tokens, feedback, calls) or the values
 * WellebexServerManager returns. openSettings must wait for the network after opening the drawer
 * before the menu item can be clicked.
 */
package com.wellebex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.main.R;
import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.main.v1.fragment.MenuFragment;
import com.wellebex.menu.v1.activity.AboutActivity;
import com.wellebex.menu.v1.activity.FeedbackActivity;
import com.wellebex.menu.v1.activity.HelpActivity;
import com.wellebex.menu.v1.activity.StatementActivity;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.user.v1.activity.UserSettingActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Settings from the drawer (push switch, logout), with feedback, help and about opened from it. */
public class SettingTest extends UserTestBase {

    private UserSettingActivity openSettings() {
        MainActivity main = launch(MainActivity.class).get();
        main.openMenu();
        waitForNetwork();
        MenuFragment menu = (MenuFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_right_container);
        ((ViewGroup) menu.getView().findViewById(R.id.menuItemContainer)).getChildAt(2).performClick(); // 设置
        return next(main, UserSettingActivity.class);
    }

    @Test
    public void pushSwitchIsKeptAcrossLoginsAndLogoutEndsTheSession() throws Exception {
        // The splash activity is set up, services are started and the user logs in, in that order,
        // before settings are opened.
        org.robolectric.Robolectric.buildActivity(com.wellebex.main.v1.activity.SplashActivity.class).setup();
        startServices(); // 消息服务：登录后按服务端存的设置连推送
        login();
        // Kept so the test can check that the server drops this token on logout.
        String token = WellebexUserManager.getInstance().getToken();
        UserSettingActivity a = openSettings();
        assertEquals(View.VISIBLE, view(a, "userSettingContainerPush").getVisibility());
        assertEquals(View.VISIBLE, view(a, "userSettingBtnPhone").getVisibility()); // 种子医院有客服电话
        click(a, "userSettingTbSwitch"); // 关闭推送
        Map<?, ?> push = (Map<?, ?>) server.state.get("pushSettings"); // 只有本用户
        assertEquals(1, push.size());
        // Turning push off stores interceptMsg false on the server for this one user and updates
        // the client flag.
        assertFalse(((JSONObject) push.values().iterator().next()).getBoolean("interceptMsg"));
        assertFalse(WellebexUserManager.getInstance().isUsePush());

        click(a, "userSettingBtnLogout");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Logout only happens after the confirmation dialog's positive button is clicked.
        confirm.findViewById(R.id.md_buttonDefaultPositive).performClick();
        waitForNetwork();
        assertFalse(WellebexUserManager.isUserRealLogined());
        assertNull(((Map<?, ?>) server.state.get("tokens")).get(token));
        assertTrue(a.isFinishing());
        // 再登录：关闭推送的设置仍在，推送不再连
        login();
        // After a fresh login the client reads the stored setting back, so push stays off.
        assertFalse(WellebexUserManager.getInstance().isUsePush());
    }

    @Test
    public void feedbackHelpAndAboutFromTheSettings() throws Exception {
        UserSettingActivity a = openSettings();
        // With no user logged in, the bottom bar holding logout is hidden.
        assertEquals(View.GONE, view(a, "userSettingRlBottom").getVisibility()); // 未登录: 无退出登录
        click(a, "userSettingBtnFeed");
        FeedbackActivity feed = next(a, FeedbackActivity.class);
        assertFalse(view(feed, "feedbackSubBtn").isEnabled());
        type(feed, "feedbackContentEdt", "很好");
        click(feed, "feedbackSubBtn");
        // "很好" is two characters, below the five required.
        assertEquals("反馈内容至少5个字", ShadowToast.getTextOfLatestToast());
        type(feed, "feedbackContentEdt", "挂号流程很方便，希望增加夜间门诊");
        type(feed, "feedbackPhoneEdt", "13912345678");
        click(feed, "feedbackSubBtn");
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The first stored feedback must hold exactly the content and phone typed.
        JSONObject stored = ((JSONArray) server.state.get("feedbacks")).getJSONObject(0);
        assertEquals("挂号流程很方便，希望增加夜间门诊", stored.getString("content"));
        assertEquals("13912345678", stored.getString("phone"));
        assertTrue(feed.isFinishing());

        click(a, "userSettingBtnHelp");
        HelpActivity help = next(a, HelpActivity.class);
        // Opening help makes the call recorded as "60020/320".
        assertTrue(server.calls.contains("60020/320"));
        assertEquals("使用帮助", ((android.widget.TextView) view(help, "wellebexToolBarTitle")).getText().toString());

        click(a, "userSettingBtnAbout");
        AboutActivity about = next(a, AboutActivity.class);
        assertTrue(text(about, "aboutNameTv").startsWith("北京中西医结合医院"));
        click(about, "aboutRlStatement");
        StatementActivity statement = next(about, StatementActivity.class);
        assertEquals("免责声明", ((android.widget.TextView) view(statement, "wellebexToolBarTitle")).getText().toString());
    }

    @Test
    public void tenTapsOnTheAboutLogoOpenTheServerSettings() {
        UserSettingActivity a = openSettings();
        click(a, "userSettingBtnAbout");
        AboutActivity about = next(a, AboutActivity.class);
        // Ten taps on the logo open the debug settings screen.
        for (int i = 0; i < 10; i++) view(about, "aboutLogoIv").performClick();
        com.wellebex.menu.v1.activity.DebugSettingActivity debug = next(about, com.wellebex.menu.v1.activity.DebugSettingActivity.class);
        String port = String.valueOf(android.net.Uri.parse(server.url()).getPort());
        assertEquals("127.0.0.1", text(debug, "debugEtRestHost"));
        // The host and port shown come from the server object's URL.
        assertEquals(port, text(debug, "debugEtRestPort"));
        assertEquals("hsrest/bus/", text(debug, "debugEtRestPath"));

        click(debug, "debugTvHosId");
        com.wellebex.ui.materialdialogs.MaterialDialog edit = (com.wellebex.ui.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog();
        android.widget.EditText input = (android.widget.EditText) edit.getCustomView();
        input.setText("");
        View ok = edit.getActionButton(com.wellebex.ui.materialdialogs.DialogAction.POSITIVE);
        // With the host ID field empty, the confirm button is disabled.
        assertFalse(ok.isEnabled()); // 空的不能确定
        input.setText("1011");
        ok.performClick();
        assertEquals("医院ID：1011", text(debug, "debugTvHosId"));

        view(debug, "debugTbSwitch").performClick(); // 关
        assertFalse(view(debug, "debugEtPayPort").isEnabled());
        view(debug, "debugTbSwitch").performClick(); // 开：提示一次
        // Turning the switch off disables the pay port field; turning it on enables it again and
        // shows a dialog.
        assertTrue(view(debug, "debugEtPayPort").isEnabled());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((android.widget.TextView) view(debug, "debugEtPayPort")).setText("9");
        debug.finish();
        // These values are read after finish, so closing the screen is what applies them.
        assertEquals("1011", com.wellebex.netbus.v1.manager.WellebexServerManager.getWellebexHosId());
        assertEquals("http://127.0.0.1:9/", com.wellebex.netbus.v1.manager.WellebexServerManager.getWellebexPayServer());
        assertEquals(server.url() + "hsrest/bus/", com.wellebex.netbus.v1.manager.WellebexServerManager.getWellebexRestBusUrl());
    }
}
