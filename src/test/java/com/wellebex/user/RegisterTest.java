/*
 * Registers a new phone from the login screen, where one activity goes through phone, SMS code and
 * password steps and ends on a success page with the user already logged in. The first test then
 * logs out and logs in again with the new password; the second checks what stops the flow at the
 * first step: a phone that is already registered and an invite code the server does not know.
 */
package com.wellebex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.server.LoginService;
import com.wellebex.user.v1.activity.UserLoginActivity;
import com.wellebex.user.v1.activity.UserRegisterActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Register from the login screen: phone, SMS code (server log), password, auto login; wrong code, taken phone, passwords differ. */
public class RegisterTest extends UserTestBase {

    private UserRegisterActivity openRegister() {
        UserLoginActivity login = launch(UserLoginActivity.class).get();
        click(login, "userBtnReg");
        return next(login, UserRegisterActivity.class);
    }

    @Test
    public void newAccountIsCreatedLoggedInAndCanLogInAgain() throws Exception {
        UserRegisterActivity a = openRegister();
        type(a, "userEtPhone", "13900000002");
        click(a, "userBtnNext");
        // 第二步: 进入即发送短信验证码
        String code = smsCode("13900000002");
        assertNotNull(code);
        assertTrue(text(a, "userTvTip").contains("13900000002"));
        type(a, "userEtSms", code.equals("000000") ? "111111" : "000000");
        click(a, "userBtnNext");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code keeps the activity on the SMS step.
        assertNotNull(view(a, "userEtSms"));
        type(a, "userEtSms", code);
        click(a, "userBtnNext");
        // 第三步: 两次密码不一致时不提交
        type(a, "userEtPsw", "pass1234");
        type(a, "userEtConfirmPsw", "pass1235");
        click(a, "userBtnFin");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Mismatched passwords never send the call recorded as "10002/103".
        assertFalse(server.calls.contains("10002/103"));
        type(a, "userEtConfirmPsw", "pass1234");
        click(a, "userBtnFin");
        // 注册成功页, 已自动登录
        assertNotNull(view(a, "userRegBtnAddAfter"));
        JSONObject account = (JSONObject) LoginService.accounts(server).get("13900000002");
        assertEquals(LoginService.sha256("pass1234"), account.getString("password"));
        assertTrue(WellebexUserManager.isUserRealLogined());
        assertEquals("13900000002", WellebexUserManager.getInstance().getPhoneNo());
        // The client's usId must be the one the server gave the new account.
        assertEquals(account.getString("usId"), WellebexUserManager.getInstance().getUsId());
        click(a, "userRegBtnAddAfter");
        assertTrue(a.isFinishing());
        // 退出后用新账号登录
        WellebexUserManager.clearUserInfo(false);
        UserLoginActivity login = launch(UserLoginActivity.class).get();
        type(login, "userTvName", "13900000002");
        type(login, "userTvPsw", "pass1234");
        click(login, "userBtnLogin");
        assertTrue(WellebexUserManager.isUserRealLogined());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aRegisteredPhoneOrABadInviteCodeStopsAtTheFirstStep() {
        UserRegisterActivity a = openRegister();
        type(a, "userEtPhone", "13800000001");
        click(a, "userBtnNext");
        assertEquals("该手机号已注册，请直接登录", ShadowToast.getTextOfLatestToast());
        // No SMS code is issued for a phone that already has an account.
        assertNull(smsCode("13800000001"));
        assertNotNull(view(a, "userEtInviteCode"));
        type(a, "userEtPhone", "13900000003");
        type(a, "userEtInviteCode", "WB9999");
        click(a, "userBtnNext");
        assertEquals("邀请码无效", ShadowToast.getTextOfLatestToast());
        // The unknown invite code "WB9999" also stops the flow before any code is sent.
        assertNull(smsCode("13900000003"));
        // 种子用户的邀请码有效: 新账号记下邀请人
        type(a, "userEtInviteCode", "WB0001");
        click(a, "userBtnNext");
        // The seed user's code "WB0001" is accepted, a code goes to the phone and the SMS field
        // appears.
        assertNotNull(smsCode("13900000003"));
        assertNotNull(view(a, "userEtSms"));
    }
}
