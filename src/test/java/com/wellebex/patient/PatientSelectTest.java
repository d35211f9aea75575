/*
 * Runs the patient-and-card selector inside the self-pay host. The selector shows the default
 * patient and card and lets the user pick another patient from the list screen. It hands the
 * choice to the host only once the chosen card is verified. For an unverified card, search first
 * calls the server, then shows a confirm dialog that leads to verification. After the card is
 * marked verified in server state, search opens the pending bill list with the chosen patient and
 * card ids.
 */
package com.wellebex.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.wellebex.patient.v1.activity.PatientAuthenticateActivity;
import com.wellebex.patient.v1.activity.PatientListForSelectActivity;
import com.wellebex.selfpay.v1.activity.SelfpayPatientActivity;
import com.wellebex.selfpay.v1.activity.SelfpayPendingListActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** Pick patient + card (PatientSelectCardFragment in the self-pay host). */
public class PatientSelectTest extends PatientTestBase {

    @Test
    public void selectorPicksThePatientAndCardForTheHost() throws Exception {
        login();
        SelfpayPatientActivity host = launch(SelfpayPatientActivity.class).get();
        // 默认就诊人及其默认卡
        assertTrue(text(host, "patSelectTvName").startsWith("张三"));
        assertEquals("医保卡 Y110000123", text(host, "patSelectTvCard"));
        click(view(host, "patSelectBtnSelect"));
        // Peeking leaves the request queued, so next can still open it and the same intent can
        // later be matched by receiveResult.
        Intent request = shadowOf(host).peekNextStartedActivityForResult().intent;
        PatientListForSelectActivity pick = next(host, PatientListForSelectActivity.class);
        ListView lv = (ListView) view(pick, "patLvforSelect");
        assertEquals(2, lv.getAdapter().getCount());
        // Row 1, id 1002, is the second patient.
        lv.performItemClick(null, 1, 1002);
        assertTrue(pick.isFinishing());
        shadowOf(host).receiveResult(request, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        waitForNetwork();
        assertTrue(text(host, "patSelectTvName").startsWith("张小明"));
        assertEquals("就诊卡 J20160088", text(host, "patSelectTvCard"));
        // 未验证的卡：先去验证，宿主不被调用
        click(view(host, "patSelectBtnSearch"));
        assertTrue(server.calls.contains("60040/235"));
        // Nothing is started until the dialog is confirmed.
        assertNull(shadowOf(host).getNextStartedActivity());
        confirmDialog();
        Intent auth = shadowOf(host).getNextStartedActivity();
        assertEquals(PatientAuthenticateActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals(4002, auth.getLongExtra("patientCardId", 0));
        // 验证过后：选中结果交给宿主
        patientCard(4002).put("psvFlag", "1");
        click(view(host, "patSelectBtnSearch"));
        Intent bills = shadowOf(host).getNextStartedActivity();
        assertEquals(SelfpayPendingListActivity.class.getName(), bills.getComponent().getClassName());
        assertEquals(1002, bills.getLongExtra("patId", 0));
        assertEquals(4002, bills.getLongExtra("pcId", 0));
    }

    /**
     * Finds a server card by pcId with a linear scan, returning the first match or null.
     */
    private JSONObject patientCard(long pcId) throws Exception {
        JSONArray all = server.list("patientCards");
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getLong("pcId") == pcId) return all.getJSONObject(i);
        return null;
    }
}
