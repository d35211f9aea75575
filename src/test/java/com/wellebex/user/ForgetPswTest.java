/*
 * Drives the forgotten-password screens from the login screen against the server object. account
 * puts a login account with a hashed old password straight into the server's account map, and
 * checkCode walks through the phone and SMS step, sending a wrong code first. Each test then goes
 * on to the new-password screen, either directly or through the patient-name step, and checks the
 * stored password hash and the calls the server recorded.
 */
package com.wellebex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.wellebex.server.LoginService;
import com.wellebex.user.v1.activity.UserForgetModifyPswActivity;
import com.wellebex.user.v1.activity.UserForgetPatientActivity;
import com.wellebex.user.v1.activity.UserForgetPswActivity;
import com.wellebex.user.v1.activity.UserLoginActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Forgotten password from the login screen: SMS code, patient name (accounts with patients), new password. */
public class ForgetPswTest extends UserTestBase {

    private JSONObject account(String phone, String usId) throws Exception {
        // Returns the same object stored in the server's map; the tests later read its password,
        // expecting the server to have updated this entry.
        JSONObject a = new JSONObject().put("usId", usId).put("phoneNo", phone).put("password", LoginService.sha256("old123"));
        LoginService.accounts(server).put(phone, a);
        return a;
    }

    /** Login screen -> forgot -> phone + SMS code -> next. */
    private UserForgetPswActivity checkCode(String phone) {
        UserLoginActivity login = launch(UserLoginActivity.class).get();
        click(login, "userBtnFor");
        UserForgetPswActivity a = next(login, UserForgetPswActivity.class);
        type(a, "userEtPhone", phone);
        click(a, "userTvSend");
        assertNotNull(smsCode(phone));
        // Picks a code that cannot match the one issued: "000000" when the real code is "12345",
        // otherwise "12345".
        type(a, "userEtSms", "12345".equals(smsCode(phone)) ? "000000" : "12345");
        click(a, "userBtnNext");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The correct code is read back from the server for this phone.
        type(a, "userEtSms", smsCode(phone));
        click(a, "userBtnNext");
        return a;
    }

    @Test
    public void resetPasswordWorksAndTheOldOneNoLonger() throws Exception {
        JSONObject acc = account("13900000010", "90");
        UserForgetPswActivity forget = checkCode("13900000010");
        UserForgetModifyPswActivity modify = next(forget, UserForgetModifyPswActivity.class);
        type(modify, "userEtPsw", "new456");
        type(modify, "userEtConfirmPsw", "new457");
        click(modify, "userBtnFin");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(modify, "userEtPsw", "new");
        // "new" has 3 characters, below the 6 to 16 allowed, so it is refused on the device.
        type(modify, "userEtConfirmPsw", "new");
        click(modify, "userBtnFin");
        assertEquals("密码须为6-16位", ShadowToast.getTextOfLatestToast());
        // Neither local refusal may have sent the reset call the server records as "10005/111".
        assertFalse(server.calls.contains("10005/111"));
        type(modify, "userEtPsw", "new456");
        type(modify, "userEtConfirmPsw", "new456");
        click(modify, "userBtnFin");
        // The server keeps only the SHA-256 of the new password.
        assertEquals(LoginService.sha256("new456"), acc.getString("password"));
        assertTrue(modify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        // 旧密码不能登录, 新密码可以
        UserLoginActivity login = launch(UserLoginActivity.class).get();
        type(login, "userTvName", "13900000010");
        type(login, "userTvPsw", "old123");
        click(login, "userBtnLogin");
        // The old password must no longer log in, so the login screen stays open; the new one
        // closes it.
        assertFalse(login.isFinishing());
        type(login, "userTvPsw", "new456");
        click(login, "userBtnLogin");
        assertTrue(login.isFinishing());
    }

    @Test
    public void anAccountWithPatientsMustNameOneOfThem() throws Exception {
        JSONObject acc = account("13900000011", "91");
        // Creates the patients array if the seed has none, then adds one patient for usId "91",
        // which sends this account through the patient-name step.
        if (!server.seed.has("patients")) server.seed.put("patients", new JSONArray());
        server.seed.getJSONArray("patients").put(new JSONObject().put("patId", 9101).put("usId", "91").put("patName", "李四"));
        UserForgetPswActivity forget = checkCode("13900000011");
        UserForgetPatientActivity pat = next(forget, UserForgetPatientActivity.class);
        type(pat, "userTvPat", "王五");
        click(pat, "userBtnNext");
        assertEquals("就诊人姓名不正确", ShadowToast.getTextOfLatestToast());
        type(pat, "userTvPat", "李四");
        click(pat, "userBtnNext");
        UserForgetModifyPswActivity modify = next(pat, UserForgetModifyPswActivity.class);
        type(modify, "userEtPsw", "new789");
        type(modify, "userEtConfirmPsw", "new789");
        click(modify, "userBtnFin");
        // With a patient named, the reset is recorded as "10005/114" rather than "10005/111".
        assertTrue(server.calls.contains("10005/114"));
        assertEquals(LoginService.sha256("new789"), acc.getString("password"));
        // 未注册的手机号收不到验证码
        UserForgetPswActivity other = launch(UserForgetPswActivity.class).get();
        type(other, "userEtPhone", "13900000099");
        click(other, "userTvSend");
        // A phone with no account is rejected at the send step.
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
    }
}
