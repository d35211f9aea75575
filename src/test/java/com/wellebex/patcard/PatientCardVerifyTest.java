package com.wellebex.patcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.wellebex.patient.v1.activity.PatientAuthenticateActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J6 verify a bound card by the code sent to its phone (SMS or voice). */
public class PatientCardVerifyTest extends PatcardTestBase {

    private PatientAuthenticateActivity openVerify(JSONObject card) throws Exception {
        return open(PatientAuthenticateActivity.class, new Intent(app, PatientAuthenticateActivity.class)
                .putExtra("patientId", card.getLong("patId")).putExtra("patientCardId", card.getLong("pcId"))
                .putExtra("patientCardPhoneNo", "138****0001"));
    }

    @Test
    public void theSmsCodeVerifiesTheCard() throws Exception {
        JSONObject card = boundCard(5001, 1001, "J20150001", false);
        PatientAuthenticateActivity auth = openVerify(card);
        assertEquals("验证码已发送至手机138****0001", text(auth, "patTvAuthenticateTip"));
        assertFalse(view(auth, "patLlReSend").isEnabled());
        String code = lastCode("SMS");
        assertTrue(server.log.contains("SMS 13800000001 " + code));
        ((TextView) view(auth, "patTvAuthenticateNo")).setText(code);
        click(view(auth, "patRcbBinder"));
        assertEquals("1", card.getString("psvFlag"));
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        assertTrue(auth.isFinishing());
    }

    @Test
    public void aWrongCodeIsRefusedAndAVoiceCodeReplacesTheSmsCode() throws Exception {
        JSONObject card = boundCard(5001, 1001, "J20150001", false);
        PatientAuthenticateActivity auth = openVerify(card);
        String sms = lastCode("SMS");
        ((TextView) view(auth, "patTvAuthenticateNo")).setText(sms.equals("000000") ? "111111" : "000000");
        click(view(auth, "patRcbBinder"));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("0", card.getString("psvFlag"));
        assertFalse(auth.isFinishing());

        click(view(auth, "patCardAuthVoiceCode"));
        String voice = lastCode("VOICE");
        assertNotNull(voice);
        assertEquals("语音验证码将拨打至138****0001，请注意接听", text(auth, "patTvAuthenticateTip"));
        assertEquals(View.GONE, view(auth, "patVoiceCodeContainer").getVisibility());
        if (!voice.equals(sms)) {
            ((TextView) view(auth, "patTvAuthenticateNo")).setText(sms);
            click(view(auth, "patRcbBinder"));
            assertEquals("0", card.getString("psvFlag"));
        }
        ((TextView) view(auth, "patTvAuthenticateNo")).setText(voice);
        click(view(auth, "patRcbBinder"));
        assertEquals("1", card.getString("psvFlag"));
    }

    @Test
    public void fiveWrongCodesSpoilTheCode() throws Exception {
        JSONObject card = boundCard(5001, 1001, "J20150001", false);
        PatientAuthenticateActivity auth = openVerify(card);
        String sms = lastCode("SMS"), wrong = sms.equals("000000") ? "111111" : "000000";
        for (int i = 0; i < 5; i++) {
            ((TextView) view(auth, "patTvAuthenticateNo")).setText(wrong);
            click(view(auth, "patRcbBinder"));
        }
        ((TextView) view(auth, "patTvAuthenticateNo")).setText(sms);
        click(view(auth, "patRcbBinder"));
        assertEquals("验证码已失效，请重新获取", ShadowToast.getTextOfLatestToast());
        assertEquals("0", card.getString("psvFlag"));
    }
}
