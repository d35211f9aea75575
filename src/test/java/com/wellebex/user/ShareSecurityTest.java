/*
 * Drives the settings share screen and the security-question setup against the test server, then
 * checks both what the screens show and what the server stored. The share test goes from
 * UserSettingActivity to ShareActivity. It reads the invite code and friend count the server
 * returned, then taps the SMS platform button and inspects the SENDTO intent it starts. The
 * security test walks from the question main screen through the password check to the setup
 * screen, where it hits the empty-pick and duplicate-pick checks before a valid save, and reads
 * the account back through LoginService. Each screen is opened with next(), which fails the test
 * unless the previous screen has just started that exact activity.
 */
package com.wellebex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellebex.menu.v1.activity.ShareActivity;
import com.wellebex.security.v1.activity.SecuritySecretMainActivity;
import com.wellebex.security.v1.activity.SecuritySecretSetActivity;
import com.wellebex.security.v1.activity.SecurityUserAuthActivity;
import com.wellebex.server.LoginService;
import com.wellebex.user.v1.activity.UserSettingActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Share from the settings (invite code, download QR, SMS share) and security questions. */
public class ShareSecurityTest extends UserTestBase {

    @Test
    public void shareShowsTheInviteCodeAndSharesBySms() {
        login();
        UserSettingActivity setting = launch(UserSettingActivity.class).get();
        click(setting, "userSettingBtnShare");
        ShareActivity share = next(setting, ShareActivity.class);
        // The share screen requests its data when it opens; the server's call log shows that
        // request was made before the texts below are compared.
        assertTrue(server.calls.contains("60020/100"));
        assertNotNull(((ImageView) view(share, "shareQRIv")).getDrawable());
        assertEquals("我的邀请码：WB0001(点击复制)", text(share, "shareInviteCodeTv"));
        assertEquals("已邀请0位好友", text(share, "shareInviteNumTv"));
        // The platform buttons sit one level down, inside the first child of shareBtnContainer.
        // Each one is a TextView whose label names the platform, so the loop keeps the one
        // labelled 短信. If no label matches, sms stays null and performClick throws, failing the
        // test.
        ViewGroup platforms = (ViewGroup) ((ViewGroup) view(share, "shareBtnContainer")).getChildAt(0);
        View sms = null;
        for (int i = 0; i < platforms.getChildCount(); i++) {
            if ("短信".equals(((TextView) platforms.getChildAt(i)).getText().toString())) sms = platforms.getChildAt(i);
        }
        sms.performClick();
        // Tapping SMS starts an activity instead of sending anything. Robolectric records the
        // intent, and getNextStartedActivity hands it back.
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        // Only part of the message body is checked: it must contain the hospital name.
        assertTrue(sent.getStringExtra("sms_body").contains("北京中西医结合医院"));
    }

    @Test
    public void threeDistinctQuestionsAreSavedAndSwitchTheProtectionOn() throws Exception {
        login();
        SecuritySecretMainActivity main = launch(SecuritySecretMainActivity.class).get();
        // With no questions saved yet, the switch row is hidden.
        assertEquals(View.GONE, view(main, "securitySecretLLContainer").getVisibility()); // 未设置: 无开关
        click(main, "securitySecretTvReset");
        SecurityUserAuthActivity auth = next(main, SecurityUserAuthActivity.class);
        // The password typed here must pass the check, or no setup screen is started and next()
        // throws.
        type(auth, "securityAuthTvPsw", "abc123");
        click(auth, "securityAuthBtnSubmit");
        SecuritySecretSetActivity set = next(auth, SecuritySecretSetActivity.class);
        ViewGroup rows = (ViewGroup) view(set, "securitySecretLLContainer");
        assertEquals(3, rows.getChildCount());
        // Saving with no question picked is refused with a toast, and the screen stays open.
        save(set);
        assertEquals("请选择密保问题", ShadowToast.getTextOfLatestToast());
        // Each entry is the dialog item picked for that row. Rows 0 and 1 both get item 0, so the
        // next save must fail as a duplicate.
        int[] picks = {0, 0, 2};
        for (int i = 0; i < 3; i++) {
            try {
                // Sleeps past the 500 ms double-click guard, because these taps call performClick
                // directly instead of going through click(), which normally does the waiting.
                Thread.sleep(510);
            } catch (InterruptedException ignored) {
            }
            rows.getChildAt(i).findViewById(com.wellebex.R.id.securityItemTvQuestion).performClick();
            // Each question tap opens an AlertDialog list, and clickOnItem picks the question by
            // its position in that list.
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(picks[i]);
            ((TextView) rows.getChildAt(i).findViewById(com.wellebex.R.id.securityItemEtAnswer)).setText("答案" + i);
        }
        save(set);
        assertEquals("密保问题不能重复", ShadowToast.getTextOfLatestToast());
        // Re-picking row 1 with item 1 makes the picks 0, 1 and 2, all different, so the following
        // save succeeds.
        rows.getChildAt(1).findViewById(com.wellebex.R.id.securityItemTvQuestion).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        save(set);
        JSONObject account = (JSONObject) LoginService.accounts(server).get("13800000001");
        assertEquals(3, account.getJSONArray("questions").length());
        // The server stores a sha256 of each answer rather than the text, so row 1's 答案1 is
        // compared through the same hash.
        assertEquals(LoginService.sha256("答案1"), account.getJSONArray("questions").getJSONObject(1).getString("answer"));
        // A successful save turns the protection on and closes the setup screen.
        assertTrue(account.getBoolean("questionOpen"));
        assertTrue(set.isFinishing());
    }
}
