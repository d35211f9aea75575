/*
 * Puts the hotline list request under a server-side captcha guard, checks that the app holds it
 * back and opens ImageVerifyActivity with the refused answer, then drives the captcha dialog. One
 * case asks for a new image, enters a wrong code and then the code the server stored for this
 * device, and expects the held request to be resent and succeed. The other case cancels the dialog
 * and expects the request to fail with code 1103. intercepted keeps the dialog in a field, which
 * the enter and captcha helpers use.
 */
package com.wellebex.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.wellebex.R;
import com.wellebex.main.v1.activity.ImageVerifyActivity;
import com.wellebex.netbus.v1.enums.UserImageCodeEnum;
import com.wellebex.netbus.v1.request.SystemRequestManager;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;
import com.wellebex.session.SessionTest.Result;
import com.wellebex.test.AppTestBase;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

/** Job 4: a request the server holds back for an image captcha waits for ImageVerifyActivity. */
public class ImageVerifyTest extends AppTestBase {

    /**
     * Set by intercepted; enter and the tests read it, so intercepted must run first.
     */
    private Dialog dialog;

    /** The hotline request put under captcha; returns its pending result and opens the verify screen. */
    private ActivityController<ImageVerifyActivity> intercepted(Result<CallPhoneMsgRes> r) throws Exception {
        // Putting the call path into the captchaGuard map makes the server hold that request back,
        // which the assertions below confirm.
        server.state.put("captchaGuard", new JSONObject().put("60020/210", 0));
        SystemRequestManager.getCallPhoneListRes(app, r);
        waitForNetwork();
        // The listener must not have been called yet, because the request waits on the verify
        // screen instead of failing.
        assertFalse(r.done);
        Intent next = shadowOf((android.app.Application) app).getNextStartedActivity();
        assertEquals(ImageVerifyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("result").contains("60020/210"));
        assertEquals(UserImageCodeEnum.CommonImage, next.getSerializableExtra("UserImageCodeEnum"));
        ActivityController<ImageVerifyActivity> c = Robolectric.buildActivity(ImageVerifyActivity.class, next).setup();
        waitForNetwork();
        // Picks the dialog the verify screen showed during setup; the next assertion needs its
        // image view to hold a bitmap.
        dialog = ShadowDialog.getLatestDialog();
        assertNotNull(((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.intercept_iv_image)).getDrawable()).getBitmap());
        return c;
    }

    private String captcha() {
        // Reads the code the server stored under the unicode header of its last call, so it tracks
        // the most recent image the dialog requested.
        return (String) ((Map<?, ?>) server.state.get("captchas")).get(server.lastCall.header("unicode"));
    }

    private void enter(String code) {
        ((EditText) dialog.findViewById(R.id.intercept_et_image)).setText(code);
        dialog.findViewById(R.id.md_buttonDefaultPositive).performClick();
        waitForNetwork();
    }

    @Test
    public void rightCodeLetsTheWaitingRequestGoOn() throws Exception {
        Result<CallPhoneMsgRes> r = new Result<CallPhoneMsgRes>();
        ActivityController<ImageVerifyActivity> c = intercepted(r);
        int images = Collections.frequency(server.calls, "10006/101");
        dialog.findViewById(R.id.md_buttonDefaultNegative).performClick(); // 换一张
        waitForNetwork();
        assertEquals(images + 1, Collections.frequency(server.calls, "10006/101"));
        String right = captcha();
        // Chooses a code that surely differs from the stored one: 1111 when the right code is
        // 0000, otherwise 0000.
        enter(right.equals("0000") ? "1111" : "0000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) dialog.findViewById(R.id.intercept_et_image)).getText().toString());
        // A wrong entry clears the field and loads a new image, so the image request count rises
        // once more; that is why captcha() is read again below instead of reusing right.
        assertEquals(images + 2, Collections.frequency(server.calls, "10006/101"));
        assertFalse(r.done);
        enter(captcha());
        assertTrue(c.get().isFinishing());
        assertTrue(r.msg, r.ok);
        // Two results show that the resent hotline request went through, and the last entry in the
        // server log must be that request.
        assertEquals(2, r.results.size());
        assertEquals("60020/210", server.calls.get(server.calls.size() - 1));
        c.destroy();
    }

    @Test
    public void backingOutFailsTheWaitingRequest() throws Exception {
        Result<CallPhoneMsgRes> r = new Result<CallPhoneMsgRes>();
        ActivityController<ImageVerifyActivity> c = intercepted(r);
        // Cancelling the dialog, rather than pressing one of its buttons, is how the user backs
        // out.
        dialog.cancel();
        waitForNetwork();
        assertTrue(c.get().isFinishing());
        // The held request must end in onFail with this error number, not in onSuccess.
        assertEquals("1103", r.code);
        assertFalse(r.ok);
        c.destroy();
    }
}
