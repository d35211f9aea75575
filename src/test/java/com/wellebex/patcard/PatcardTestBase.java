package com.wellebex.patcard;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.wellebex.test.AppTestBase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the hospital card tests: logged in as the seed user, whose patients are 1001 and 1002. */
abstract class PatcardTestBase extends AppTestBase {

    @Before
    public void logIn() {
        login();
    }

    <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        waitForNetwork();
        return a;
    }

    static String text(Activity a, String id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    void click(View v) {
        try {
            // Waits before every click so that two clicks in a row do not fall inside the app's
            // guard against repeated clicks.
            Thread.sleep(510); // 防连击
        } catch (InterruptedException ignored) {
        }
        v.performClick();
        waitForNetwork();
    }

    void clickDialog(int buttonId) {
        // Acts on the most recently shown dialog only.
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
        waitForNetwork();
    }

    /** A bound card of the patient as the server holds it, or null. */
    JSONObject card(long patId, String no) throws Exception {
        JSONArray cards = server.list("patientCards");
        for (int i = 0; i < cards.length(); i++) {
            JSONObject c = cards.getJSONObject(i);
            // optString lets cards without a number be skipped instead of throwing.
            if (c.getLong("patId") == patId && no.equals(c.optString("patCardNo"))) return c;
        }
        return null;
    }

    /** A card bound earlier (as the bind screen leaves it, not the default one): type 1, phone 13800000001. */
    JSONObject boundCard(long pcId, long patId, String no, boolean verified) throws Exception {
        // Written straight into the server's card list, as if bound earlier; psvFlag is "1" only
        // when verified.
        JSONObject c = new JSONObject().put("pcId", pcId).put("patId", patId).put("patCardType", 1).put("patCardNo", no)
                .put("patCardName", "就诊卡").put("phoneNo", "13800000001").put("verifyFlag", "1").put("psvFlag", verified ? "1" : "0")
                .put("defaultFlag", "0").put("canDefaultFlag", "1");
        server.list("patientCards").put(c);
        return c;
    }

    /** The last code the server sent ("SMS" or "VOICE"). */
    String lastCode(String how) {
        for (int i = server.log.size() - 1; i >= 0; i--) {
            // Scans newest first. Entries read "SMS <x> <code>", so the third token is the code.
            if (server.log.get(i).startsWith(how + " ")) return server.log.get(i).split(" ")[2];
        }
        // Null when no code of that kind was sent.
        return null;
    }
}
