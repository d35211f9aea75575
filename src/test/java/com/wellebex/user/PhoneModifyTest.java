/*
 * Changes the bound phone from the profile screen in three steps: login password, new phone, SMS
 * code sent to the new phone. Each step first gets a wrong input and its toast, then the right
 * one, and the test ends by checking that the server account moved to the new phone and the client
 * follows it.
 */
package com.wellebex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.server.LoginService;
import com.wellebex.user.v1.activity.UserInfoActivity;
import com.wellebex.user.v1.activity.UserPhoneModifyAuthActivity;
import com.wellebex.user.v1.activity.UserPhoneModifyChangeActivity;
import com.wellebex.user.v1.activity.UserPhoneModifyCheckActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Change the bound phone from the profile: login password, new phone, SMS code to the new phone. */
public class PhoneModifyTest extends UserTestBase {

    @Test
    public void theAccountMovesToTheNewPhone() throws Exception {
        login();
        UserInfoActivity info = launch(UserInfoActivity.class).get();
        click(info, "userBtnPhone");
        UserPhoneModifyAuthActivity auth = next(info, UserPhoneModifyAuthActivity.class);
        type(auth, "userPhoneModifyAuthEtPsw", "abc124");
        click(auth, "userPhoneModifyAuthBtnNext");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        type(auth, "userPhoneModifyAuthEtPsw", "abc123");
        click(auth, "userPhoneModifyAuthBtnNext");
        UserPhoneModifyCheckActivity check = next(auth, UserPhoneModifyCheckActivity.class);
        type(check, "userPhoneModifyCheckPhone", "13800000001");
        click(check, "userPhoneModifyCheclBtnNext");
        // A new phone equal to the logged-in phone is refused before any code is sent.
        assertEquals("新手机号与当前手机号相同", ShadowToast.getTextOfLatestToast());
        type(check, "userPhoneModifyCheckPhone", "13900000020");
        click(check, "userPhoneModifyCheclBtnNext");
        UserPhoneModifyChangeActivity change = next(check, UserPhoneModifyChangeActivity.class);
        String code = smsCode("13900000020");
        assertNotNull(code);
        // Picks a code that cannot equal the issued one.
        type(change, "userEtSms", code.equals("000000") ? "111111" : "000000");
        click(change, "userBtnNext");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // 60秒后可要语音验证码，并看来电号码
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        ((JSONObject) ((java.util.Map<?, ?>) server.state.get("smsCodes")).get("phone 1 13900000020")).put("time", 0L); // 服务端也过了60秒
        // The voice-code request needs both the device clock, advanced 61 seconds, and the
        // server's stored send time set back to 0.
        click(change, "userTvVoiceCode");
        assertEquals(android.view.View.VISIBLE, view(change, "userTvVoicePhones").getVisibility());
        click(change, "userTvVoicePhones");
        android.app.AlertDialog phones = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, phones.getListView().getAdapter().getCount());
        // The phone list offered for the voice call has two entries, the second being the hospital
        // switchboard.
        assertEquals("医院总机", ((com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes) phones.getListView().getAdapter().getItem(1)).getCateTxt());
        // Read again because the voice request may have replaced the code stored for this phone.
        code = smsCode("13900000020");
        type(change, "userEtSms", code);
        click(change, "userBtnNext");
        JSONObject account = (JSONObject) LoginService.accounts(server).get("13900000020");
        assertEquals("1", account.getString("usId"));
        // The same account with usId "1" is now keyed by the new phone, and the old key is gone.
        assertNull(LoginService.accounts(server).get("13800000001"));
        assertEquals("13900000020", WellebexUserManager.getInstance().getPhoneNo());
        assertTrue(WellebexUserManager.isUserRealLogined());
        assertTrue(change.isFinishing());
    }
}
