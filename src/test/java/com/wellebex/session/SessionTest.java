/*
 * Tests how the app keeps its session alive. A request from an unregistered device is refused, the
 * device is registered and the request is resent. An expired token is refreshed once and the
 * request is resent. A second expiry or a refused token logs the user out and opens the login
 * screen. Push settings are saved per user, and login syncs them only when resource switches allow
 * it. Each test calls the real request managers and reads back the server's call log and state
 * maps, with Result recording what the listener received.
 */
package com.wellebex.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;

import com.wellebex.abs.manager.UserManager;
import com.wellebex.netbus.R;

import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.entity.UserInfoEntity;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.SystemRequestManager;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;
import com.wellebex.netbus.v1.response.user.UserPushSetRes;
import com.wellebex.server.UdbService;
import com.wellebex.test.AppTestBase;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Job 3: the session kept alive: device registration, token refresh, refused tokens, push settings at login. */
public class SessionTest extends AppTestBase {

    /** Records what a request hands back. */
    static class Result<T> implements IHttpRequestListener<T> {
        /**
         * done marks that either callback ran, and only onSuccess sets ok, so a test can tell a
         * held request (done false) from a failure.
         */
        boolean done, ok;
        List<T> results;
        String code, msg;

        /**
         * Keeps the list rather than the single result, because the tests check its size.
         */
        public void onSuccess(T result, List<T> results, String message) {
            done = ok = true;
            this.results = results;
        }

        public void onFail(String errorNo, String errorInfo) {
            done = true;
            code = errorNo;
            msg = errorInfo;
        }
    }

    /**
     * Starts the hotline list request and waits, so the returned Result is already filled unless
     * the request is held back.
     */
    Result<CallPhoneMsgRes> hotlines() {
        Result<CallPhoneMsgRes> r = new Result<CallPhoneMsgRes>();
        SystemRequestManager.getCallPhoneListRes(app, r);
        waitForNetwork();
        return r;
    }

    /** Logs in a user the server issued tokens for: {token, refreshToken}. */
    String[] login(String phone) {
        // The server issues the tokens first, so the user info holds values it accepts; index 0 is
        // the access token and index 1 the refresh token.
        String[] t = UdbService.issueToken(server, phone);
        WellebexUserManager.setUserInfo(new UserInfoEntity("7", t[0], t[1], null, "小李", phone));
        return t;
    }

    Map<?, ?> state(String name) {
        Object m = server.state.get(name);
        // A missing map reads as empty, so containsKey and get work before the server has stored
        // anything under that name.
        return m == null ? Collections.emptyMap() : (Map<?, ?>) m;
    }

    String loginOpened() {
        // Returns the class name of the next activity started from the application context, or
        // null when none was started.
        Intent next = shadowOf((android.app.Application) app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void unknownDeviceIsRegisteredFirstAndTheRequestResent() {
        Result<CallPhoneMsgRes> r = hotlines();
        assertTrue(r.msg, r.ok);
        assertEquals(2, r.results.size());
        // A single refusal entry plus a call log of registration followed by one hotline call
        // shows the first attempt was refused and then resent after registering.
        assertEquals("[1101 60020/210]", server.state.get("refused").toString());
        assertEquals("[10001/100, 60020/210]", server.calls.toString());
        // The device id saved in the app's preferences must be the one the server registered and
        // the one sent in the unicode header.
        String unicode = app.getSharedPreferences("wellebexApp", 0).getString("wellebexUniCode", null);
        assertTrue(state("devices").containsKey(unicode));
        assertEquals(unicode, server.lastCall.header("unicode"));
        // The signature header must be digits, a colon, then 32 lowercase hex characters.
        assertTrue(server.lastCall.header("signature").matches("\\d+:[0-9a-f]{32}"));
        // 已注册: 之后的请求直接通过
        assertTrue(hotlines().ok);
        // Still one refusal, so the second request passed without being refused.
        assertEquals(1, ((List<?>) server.state.get("refused")).size());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestResent() {
        String[] old = login("13800000002");
        // One call with the fresh token before the server expires it.
        hotlines();
        UdbService.expire(server, old[0]);
        Result<CallPhoneMsgRes> r = hotlines();
        assertTrue(r.msg, r.ok);
        String token = WellebexUserManager.getInstance().getToken();
        assertNotEquals(old[0], token);
        assertEquals(token, server.lastCall.header("access_token"));
        assertEquals("13800000002", state("tokens").get(token));
        // The refreshed token must be held in memory, sent in the header, known to the server for
        // this phone and saved in the user preferences, and the server must have dropped the old
        // refresh token.
        assertEquals(token, app.getSharedPreferences("wellebexUser", 0).getString("wellebexUserToken", null));
        assertFalse(state("refreshTokens").containsKey(old[1]));
        assertTrue(WellebexUserManager.isUserRealLogined());
        // Logs out explicitly so the next test starts without a user.
        WellebexUserManager.clearUserInfo(false);
    }

    @Test
    public void tokenExpiredTwiceInARowLogsOutAndOpensLogin() {
        // The login token and the one issued by the refresh both expire at once, so the request
        // fails with 1102 after exactly one refresh call.
        server.state.put("tokenTtl", 0L); // 新令牌一发出即过期
        login("13800000003");
        Result<CallPhoneMsgRes> r = hotlines();
        assertEquals("1102", r.code);
        assertEquals(1, Collections.frequency(server.calls, "10001/102"));
        assertFalse(WellebexUserManager.isUserRealLogined());
        assertEquals("com.wellebex.user.v1.activity.UserLoginActivity", loginOpened());
    }

    @Test
    public void refusedTokenLogsOutAndOpensLogin() {
        // The server never issued these tokens, so it refuses them outright instead of asking for
        // a refresh.
        WellebexUserManager.setUserInfo(new UserInfoEntity("9", "forged", "forged-r", null, "某", "13800000004"));
        Result<UserPushSetRes> r = new Result<UserPushSetRes>();
        WellebexUserManager.updateHosUserPushSetting(app, false, r);
        waitForNetwork();
        assertEquals("1104", r.code);
        assertFalse(WellebexUserManager.isUserRealLogined());
        assertEquals("com.wellebex.user.v1.activity.UserLoginActivity", loginOpened());
    }

    @Test
    public void pushSettingFollowsTheUserAndIsNotSyncedAtLoginWhileTheSwitchIsOff() throws Exception {
        login("13800000005");
        waitForNetwork();
        // With the default resources no push sync call is made at login.
        assertFalse(server.calls.contains("10007/100"));
        Result<UserPushSetRes> r = new Result<UserPushSetRes>();
        WellebexUserManager.updateHosUserPushSetting(app, false, r);
        waitForNetwork();
        assertTrue(r.msg, r.ok);
        // Settings are stored under a prefix and the phone, and the saved unicode must match the
        // device header of the last call.
        JSONObject set = (JSONObject) state("pushSettings").get("hos 13800000005");
        assertFalse(set.getBoolean("interceptMsg"));
        assertEquals(server.lastCall.header("unicode"), set.getString("unicode"));
        WellebexUserManager.clearUserInfo(false);
    }

    @Test
    public void loginSyncsThePushSettingWhenTheSwitchSaysSo() throws Exception {
        // 开关打开、同步云平台(caller 3)的配置
        final Resources on = new Resources(app.getAssets(), app.getResources().getDisplayMetrics(), app.getResources().getConfiguration()) {
            public boolean getBoolean(int id) {
                return id == R.bool.wellebex_app_user_push_update_switch || super.getBoolean(id);
            }

            public int getInteger(int id) {
                return id == R.integer.wellebex_app_user_push_caller ? 3 : super.getInteger(id);
            }
        };
        // UserManager reads resources through its static context, so swapping that context makes
        // the overrides above visible; the finally block restores the app.
        UserContext.set(new ContextWrapper(app) {
            public Resources getResources() {
                return on;
            }
        });
        try {
            login("13800000006");
            waitForNetwork();
            Map<?, ?> sets = state("pushSettings");
            assertTrue(((JSONObject) sets.get("yun 13800000006")).getBoolean("interceptMsg"));
            // 用户关闭推送后再次登录: 服务端沿用用户的选择
            WellebexUserManager.updateYunUserPushSetting(app, false, null);
            waitForNetwork();
            login("13800000006");
            waitForNetwork();
            assertFalse(((JSONObject) sets.get("yun 13800000006")).getBoolean("interceptMsg"));
            // Three sync calls: the first login, the explicit update and the second login.
            assertEquals(3, Collections.frequency(server.calls, "10007/101"));
        } finally {
            UserContext.set(app);
            WellebexUserManager.clearUserInfo(false);
        }
    }

    /** Sets UserManager.context (protected static), as the Application does. */
    private abstract static class UserContext extends UserManager {
        /**
         * A subclass can assign the protected static field; the class is abstract because it is
         * never instantiated.
         */
        static void set(Context c) {
            context = c;
        }
    }
}
