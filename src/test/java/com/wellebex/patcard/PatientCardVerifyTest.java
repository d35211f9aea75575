/*
 * Exercises the verification screen for a bound but unverified card against the test server.
 * Opening the screen sends an SMS code. The tests enter it through a simulated incoming SMS
 * broadcast, refuse a wrong code, and request a voice code that replaces the SMS code. They also
 * check that five wrong tries make even the right code expire. deliverPdu builds the raw SMS bytes
 * that the broadcast carries.
 */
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

/** Verify a bound card by the code sent to its phone (SMS or voice). */
public class PatientCardVerifyTest extends PatcardTestBase {

    /**
     * Builds the verification intent from the card's own patId and pcId, plus the masked phone the
     * screen shows in its tip.
     */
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
        // Resend stays disabled right after the first code is sent.
        assertFalse(view(auth, "patLlReSend").isEnabled());
        String code = lastCode("SMS");
        assertTrue(server.log.contains("SMS 13800000001 " + code));
        // 短信到达(设备)：验证码自动填入
        Intent sms = new Intent(android.provider.Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("format", "3gpp")
                .putExtra("pdus", new Object[]{deliverPdu("10690000", "【北京中西医结合医院】您的验证码为" + code + "，5分钟内有效")});
        // The broadcast carries a PDU from deliverPdu whose text contains the code, so the screen
        // can read the code out of the message.
        app.sendBroadcast(sms);
        // Running the main looper lets the receiver handle the broadcast before the field is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(code, text(auth, "patTvAuthenticateNo"));
        click(view(auth, "patRcbBinder"));
        assertEquals("1", card.getString("psvFlag"));
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        // The screen returns RESULT_OK, so the screen that started it can close too.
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
        // A wrong code keeps the screen open and the card unverified.
        assertFalse(auth.isFinishing());

        click(view(auth, "patCardAuthVoiceCode"));
        String voice = lastCode("VOICE");
        assertNotNull(voice);
        assertEquals("语音验证码将拨打至138****0001，请注意接听", text(auth, "patTvAuthenticateTip"));
        // Once a voice code has been requested, the voice option is hidden.
        assertEquals(View.GONE, view(auth, "patVoiceCodeContainer").getVisibility());
        // If the voice code happens to equal the SMS code, the two can't be told apart, so this
        // check runs only when they differ.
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
        // Five wrong entries in a row, each going through click with its own wait.
        for (int i = 0; i < 5; i++) {
            ((TextView) view(auth, "patTvAuthenticateNo")).setText(wrong);
            click(view(auth, "patRcbBinder"));
        }
        ((TextView) view(auth, "patTvAuthenticateNo")).setText(sms);
        click(view(auth, "patRcbBinder"));
        // After five misses, even the correct SMS code is refused as expired.
        assertEquals("验证码已失效，请重新获取", ShadowToast.getTextOfLatestToast());
        assertEquals("0", card.getString("psvFlag"));
    }

    /** A 3GPP SMS-DELIVER PDU in UCS2 (no SMSC) from a numeric sender. */
    private static byte[] deliverPdu(String from, String text) throws Exception {
        java.io.ByteArrayOutputStream pdu = new java.io.ByteArrayOutputStream();
        // The address length byte counts the sender's digits, not the bytes written for them.
        pdu.write(new byte[]{0x00, 0x04, (byte) from.length(), (byte) 0x81});
        // Digits are written in pairs, so an odd count is padded with F; for example, 123 becomes
        // 123F.
        String digits = from.length() % 2 == 0 ? from : from + "F";
        // Each pair is written swapped: 10690000 gives pairs 10, 69, 00, 00 and bytes 0x01, 0x96,
        // 0x00, 0x00, while 123F gives 0x21, 0xF3.
        for (int i = 0; i < digits.length(); i += 2) pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        pdu.write(new byte[]{0x00, 0x08, 0x62, 0x21, 0x11, 0x01, 0x00, 0x00, 0x23});
        // The body is UTF-16BE: two bytes for each Chinese character, digit or punctuation mark of
        // the message.
        byte[] body = text.getBytes("UTF-16BE");
        // The length byte before the body counts bytes, not characters, and write(int) keeps only
        // its low eight bits.
        pdu.write(body.length);
        pdu.write(body);
        return pdu.toByteArray();
    }
}
