/*
 * Covers the card detail screen. The first test opens it from a card row of the patient page and
 * checks a verified card. It then unbinds the card after a confirm dialog and returns the result,
 * so the patient page reloads without that card. The second test checks that an unverified card's
 * verify button starts verification for that card. The third checks that a detail request for a
 * patient outside the logged-in user's list leaves the screen on its failure view.
 */
package com.wellebex.patcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.patient.v1.activity.PatientAuthenticateActivity;
import com.wellebex.patient.v1.activity.PatientCardDetailActivity;
import com.wellebex.patient.v1.activity.PatientDetailActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Card detail: shows the card, leads an unverified card to its verification, unbinds it (the patient's page then lists it no more). */
public class PatientCardDetailTest extends PatcardTestBase {

    /**
     * Opens the detail screen directly, with the patient and card ids as long extras.
     */
    private PatientCardDetailActivity openDetail(long patId, long pcId) {
        return open(PatientCardDetailActivity.class, new Intent(app, PatientCardDetailActivity.class)
                .putExtra("patientId", patId).putExtra("patientCardId", pcId));
    }

    @Test
    public void showsTheCardAndUnbindsIt() throws Exception {
        // 种子中1001的默认卡：医保卡4001
        boundCard(5002, 1001, "J20190417", true);
        // 就诊人页的卡行打开卡详情，等其结果
        PatientDetailActivity patient = open(PatientDetailActivity.class, new Intent(app, PatientDetailActivity.class).putExtra("patientId", 1001L));
        LinearLayout cards = (LinearLayout) view(patient, "patCardListLllist");
        assertEquals(3, cards.getChildCount()); // 两张卡 + 绑定就诊卡
        click(cards.getChildAt(0));
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(patient).getNextStartedActivityForResult();
        // A non-negative request code shows the row opened the detail screen for a result, which
        // the patient page needs in order to reload its cards.
        assertTrue("opened for its result", started.requestCode >= 0);
        Intent opened = started.intent;
        // The first row is the default card, id 4001.
        assertEquals(4001, opened.getLongExtra("patientCardId", 0));
        PatientCardDetailActivity detail = open(PatientCardDetailActivity.class, opened);
        assertEquals("医保卡", text(detail, "patTvCardItemName"));
        assertEquals("Y110000123", text(detail, "patTvCardItemNo"));
        assertEquals("已验证", text(detail, "patTvCardItemInsurence"));
        // Once a card is verified, its verify button is hidden.
        assertEquals(View.GONE, view(detail, "patRcbDetailInsurence").getVisibility());

        click(view(detail, "patRcbDetailRelease"));
        clickDialog(R.id.md_buttonDefaultPositive);
        // After the confirm, the server holds no card Y110000123 for patient 1001.
        assertNull(card(1001, "Y110000123"));
        // 默认卡转给另一张卡
        assertEquals("1", card(1001, "J20190417").getString("defaultFlag"));
        assertEquals("已解除绑定", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // Handing the detail screen's result code back to the patient page makes it reload its
        // card list.
        shadowOf(patient).receiveResult(opened, shadowOf(detail).getResultCode(), null);
        waitForNetwork();
        // One card and the bind row remain.
        assertEquals(2, cards.getChildCount());
        assertFalse(String.valueOf(((TextView) cards.getChildAt(0).findViewById(R.id.patTvDetailCardName)).getText()).contains("Y110000123"));
    }

    @Test
    public void anUnverifiedCardLeadsToVerification() throws Exception {
        boundCard(5001, 1001, "J20150001", false);
        PatientCardDetailActivity detail = openDetail(1001, 5001);
        assertEquals("未验证", text(detail, "patTvCardItemInsurence"));
        // For an unverified card the verify button is shown; it starts verification for a result,
        // carrying card id 5001.
        click(view(detail, "patRcbDetailInsurence"));
        Intent next = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(PatientAuthenticateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5001, next.getLongExtra("patientCardId", 0));
    }

    @Test
    public void anotherUsersCardIsNotShown() throws Exception {
        // Puts a card of patient 9999 straight into the server's card list, so only the server's
        // ownership check stands between the screen and this card.
        server.list("patientCards").put(new JSONObject().put("pcId", 9901).put("patId", 9999).put("patCardType", 1)
                .put("patCardNo", "X1").put("patCardName", "就诊卡"));
        PatientCardDetailActivity detail = openDetail(9999, 9901);
        // 服务端只认登录用户自己的就诊人：显示加载失败
        assertTrue(server.calls.contains("60040/220"));
        // No card number is shown, and the failure view is present instead.
        assertEquals("", text(detail, "patTvCardItemNo"));
        assertNotNull(view(detail, "wellebexFailView"));
    }
}
