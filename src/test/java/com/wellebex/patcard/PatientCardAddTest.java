/*
 * Drives the card-binding screen under Robolectric against the test server state. The first test
 * picks one of the patient's hospital cards from a wheel, confirms the bind, then follows the
 * started verification screen until both screens finish. The second checks that an already bound
 * card, another patient's card and an empty number are each refused with a toast, leaving the
 * patient with two cards. The third opens the help page from the binding screen and checks the URL
 * extra and the title it carries.
 */
package com.wellebex.patcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.patient.v1.activity.PatientAuthenticateActivity;
import com.wellebex.patient.v1.activity.PatientCardAddActivity;
import com.wellebex.patient.v1.activity.PatientCardAddHelpActivity;
import com.wellebex.ui.wheel.AbstractWheel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Bind a hospital card to a patient (then verify it by SMS), its rules and its help page. */
public class PatientCardAddTest extends PatcardTestBase {

    /**
     * Every test binds cards for patient 1001, passed as the long extra patientId.
     */
    private PatientCardAddActivity openAdd() {
        return open(PatientCardAddActivity.class, new Intent(app, PatientCardAddActivity.class).putExtra("patientId", 1001L));
    }

    @Test
    public void bindsAHospitalCardPickedFromTheListAndVerifiesItBySms() throws Exception {
        PatientCardAddActivity add = openAdd();
        // The card type starts as 就诊卡 (hospital card) without any choice by the user.
        assertEquals("就诊卡", text(add, "patSpnAddCardType"));
        // 就诊人在本院已有两张就诊卡：可从滚轮选择
        assertEquals(View.VISIBLE, view(add, "patIvAddCardNo").getVisibility());
        // The label counts the patient's hospital cards that are not yet bound: two here, and only
        // one in the next test once J20150001 is bound.
        assertTrue(text(add, "patTvAddCardSettedLabel").contains("2张"));
        click(view(add, "patIvAddCardNo"));
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((AbstractWheel) ((ViewGroup) wheel.findViewById(R.id.wheelsContainer)).getChildAt(0)).setCurrentItem(1);
        wheel.findViewById(R.id.dialogOK).performClick();
        assertEquals("J20190417", text(add, "patTvAddCardNo"));

        click(view(add, "patRcbAddCard"));
        JSONObject card = card(1001, "J20190417");
        // Right after binding, the card exists on the server but is unverified, with psvFlag 0.
        assertEquals("0", card.getString("psvFlag"));
        assertEquals("0", card.getString("defaultFlag")); // 医保卡仍是默认卡
        // The confirm dialog shows the card's phone number masked as 138****0001.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.md_content)).getText().toString().contains("138****0001"));
        clickDialog(R.id.md_buttonDefaultPositive);
        // The bind screen starts verification for a result, so it can close itself once
        // verification succeeds.
        Intent next = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(card.getLong("pcId"), next.getLongExtra("patientCardId", 0));

        // 验证页：进入即向卡预留手机号发短信
        PatientAuthenticateActivity auth = open(PatientAuthenticateActivity.class, next);
        assertEquals("验证码已发送至手机138****0001", text(auth, "patTvAuthenticateTip"));
        String code = lastCode("SMS");
        // The server log holds the full, unmasked number the code was sent to.
        assertTrue(server.log.contains("SMS 13800000001 " + code));
        ((TextView) view(auth, "patTvAuthenticateNo")).setText(code);
        click(view(auth, "patRcbBinder"));
        // Read again after the correct code is entered, the card has psvFlag 1.
        assertEquals("1", card.getString("psvFlag"));
        assertTrue(auth.isFinishing());
        // 验证完成：绑卡页也返回
        shadowOf(add).receiveResult(next, Activity.RESULT_OK, null);
        // Feeding RESULT_OK back to the bind screen closes it as well.
        assertTrue(add.isFinishing());
    }

    @Test
    public void aBoundCardCannotBeBoundTwiceAndUnknownNumbersAreRefused() throws Exception {
        // The last argument marks the card verified; this card is bound before the screen opens.
        boundCard(5001, 1001, "J20150001", true);
        PatientCardAddActivity add = openAdd();
        // 已绑的卡不再列出
        assertTrue(text(add, "patTvAddCardSettedLabel").contains("1张"));
        ((TextView) view(add, "patTvAddCardNo")).setText("J20150001");
        click(view(add, "patRcbAddCard"));
        // Entering J20150001, bound at the start of this test, gives 该卡已绑定 (card already bound).
        assertEquals("该卡已绑定", ShadowToast.getTextOfLatestToast());
        ((TextView) view(add, "patTvAddCardNo")).setText("J20160088"); // 另一位就诊人的卡
        click(view(add, "patRcbAddCard"));
        assertEquals("该卡不属于此就诊人", ShadowToast.getTextOfLatestToast());
        ((TextView) view(add, "patTvAddCardNo")).setText("");
        click(view(add, "patRcbAddCard"));
        // An empty number is refused with 请输入卡号 (enter a card number).
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast());
        JSONArray cards = server.list("patientCards");
        int n = 0;
        // Counts every server card of patient 1001; none of the three refused tries may add one.
        for (int i = 0; i < cards.length(); i++) if (cards.getJSONObject(i).getLong("patId") == 1001) n++;
        assertEquals(2, n); // 种子中的医保卡与刚才那张
    }

    @Test
    public void helpPageShowsTheHospitalsBindingHelp() {
        PatientCardAddActivity add = openAdd();
        click(view(add, "patTvCardAddGetAcount"));
        // The help page is started without a result request.
        Intent help = shadowOf(add).getNextStartedActivity();
        assertEquals(PatientCardAddHelpActivity.class.getName(), help.getComponent().getClassName());
        // The help URL extra carries the phrase 如何获取卡号 (how to get the card number).
        assertTrue(help.getStringExtra("patientCardHelpUrl").contains("如何获取卡号"));
        PatientCardAddHelpActivity page = open(PatientCardAddHelpActivity.class, help);
        assertNotNull(view(page, "protocolContentWebview"));
        assertEquals("绑卡帮助", page.getTitleView().getText().toString());
    }
}
