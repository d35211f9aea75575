/*
 * Checks phone-and-password login through the real entry points. openLogin clicks either the third
 * bottom tab or the drawer header on MainActivity, takes the intent MainActivity started, and
 * builds the login screen from it; login fills both fields, waits out the button debounce, clicks
 * and waits for the network. Login state is read through WellebexUserManager's static accessors,
 * so the @After method clears it between tests; main and opened are kept so a test can hand the
 * result back to MainActivity.
 */
package com.wellebex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellebex.main.R;
import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.main.v1.fragment.MenuFragment;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.test.AppTestBase;
import com.wellebex.user.v1.activity.UserLoginActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Login: phone + password from the login-gated tab or the drawer header; wrong password; empty fields. */
public class LoginTest extends AppTestBase {

    private MainActivity main;
    private Intent opened;

    @After
    public void logout() {
        WellebexUserManager.clearUserInfo(false);
    }

    /** Opens the login screen the way a user does and gives it the intent MainActivity started. */
    private UserLoginActivity openLogin(boolean fromDrawer) {
        main = launch(MainActivity.class).get();
        if (fromDrawer) {
            main.openMenu();
            waitForNetwork();
            // The drawer fragment is looked up only after the network wait, since the header is
            // clicked on its view.
            MenuFragment menu = (MenuFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_right_container);
            menu.getView().findViewById(R.id.menuUserContainer).performClick();
        } else {
            ((ViewGroup) view(main, "mainBarGroup")).getChildAt(2).performClick(); // 消息: 需要登录
        }
        opened = shadowOf(main).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), opened.getComponent().getClassName());
        // Building from the captured intent gives the login screen the same extras MainActivity
        // passed.
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, opened).setup().get();
        waitForNetwork();
        return login;
    }

    private void login(UserLoginActivity a, String phone, String psw) {
        ((TextView) view(a, "userTvName")).setText(phone);
        ((TextView) view(a, "userTvPsw")).setText(psw);
        try {
            Thread.sleep(510); // 防连击: 同一按钮500ms内的再次点击被忽略
        } catch (InterruptedException ignored) {
        }
        view(a, "userBtnLogin").performClick();
        // Waiting after the click lets the server reply be handled before the test asserts on it.
        waitForNetwork();
    }

    @Test
    public void loginFromTheMessageTabSavesTheUserAndReturnsOk() throws Exception {
        UserLoginActivity a = openLogin(false);
        login(a, "13800000001", "abc123");
        String token = WellebexUserManager.getInstance().getToken();
        Map<?, ?> tokens = (Map<?, ?>) server.state.get("tokens");
        // The token the client holds must be a key in the server's token table whose entry has
        // this phone.
        assertEquals("13800000001", ((JSONObject) tokens.get(token)).getString("phoneNo"));
        assertTrue(server.calls.contains("10004/100"));
        assertTrue(WellebexUserManager.isUserRealLogined());
        assertEquals("张医生", WellebexUserManager.getInstance().getNickName());
        // The token is also persisted under "wellebexUserToken" in the "wellebexUser" preferences.
        assertEquals(token, app.getSharedPreferences("wellebexUser", 0).getString("wellebexUserToken", null));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // 回到首页: 侧边菜单头部显示昵称
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, null);
        main.openMenu();
        waitForNetwork();
        MenuFragment menu = (MenuFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_right_container);
        assertEquals("张医生", ((TextView) menu.getView().findViewById(R.id.menuUserNameTv)).getText().toString());
        // 再次打开: 预填上次登录的手机号
        WellebexUserManager.clearUserInfo(false);
        UserLoginActivity again = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        // The phone is still prefilled after clearUserInfo(false), so it survives that call.
        assertEquals("13800000001", ((TextView) view(again, "userTvName")).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStays() {
        UserLoginActivity a = openLogin(true);
        login(a, "13800000001", "abc124");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls.contains("10001/101"));
        assertFalse(server.calls.contains("10004/100"));
        assertFalse(a.isFinishing());
        assertFalse(WellebexUserManager.isUserRealLogined());
        // A failed login empties the password field.
        assertEquals("", ((TextView) view(a, "userTvPsw")).getText().toString());
        // 未注册的手机号同样被拒
        login(a, "13900000000", "abc123");
        assertFalse(a.isFinishing());
        // Both the wrong password and the unregistered phone reach the server as "10001/101", so
        // it is counted twice, and no token was issued for either.
        assertEquals(2, server.calls.stream().filter("10001/101"::equals).count());
        assertTrue(((Map<?, ?>) server.state.get("tokens")) == null || ((Map<?, ?>) server.state.get("tokens")).isEmpty());
        // 忘记密码
        view(a, "userBtnFor").performClick();
        assertEquals("com.wellebex.user.v1.activity.UserForgetPswActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyOrMalformedFieldsAreRefusedBeforeAnyRequest() {
        UserLoginActivity a = openLogin(false);
        login(a, "", "abc123");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        login(a, "1380000", "abc123");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // A 7-digit phone shows the notice icon; the next attempt with a valid phone hides it
        // again.
        assertEquals(View.VISIBLE, view(a, "userIvNotice").getVisibility());
        login(a, "13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view(a, "userIvNotice").getVisibility());
        // The three local refusals never reach the server.
        assertFalse(server.calls.contains("10001/101"));
        assertFalse(a.isFinishing());
    }
}
