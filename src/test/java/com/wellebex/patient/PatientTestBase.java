/*
 * Provides shared helpers for the patient tests, built on AppTestBase's server and view lookup.
 * Each action helper performs one UI step and then calls waitForNetwork, so a test can read server
 * state or the screen right after it. open runs the full activity setup before that wait, and next
 * opens the activity a screen has just started. patient reads a record from the server's patients
 * list.
 */
package com.wellebex.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.patient.v1.activity.PatientAddActivity;
import com.wellebex.patient.v1.activity.PatientDetailActivity;
import com.wellebex.patient.v1.activity.PatientListActivity;
import com.wellebex.patient.v1.activity.PatientPhoneModifyActivity;
import com.wellebex.patient.v1.activity.PatientRelationListActivity;
import com.wellebex.test.AppTestBase;
import com.wellebex.ui.switchbtn.ToggleButton;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shared helpers of the patient tests: open screens, click past the double-click filter, dialogs, toolbar menus, server state. */
public abstract class PatientTestBase extends AppTestBase {

    <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start and resume, so its views exist before the
        // wait.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        waitForNetwork();
        return a;
    }

    /** The activity the given one started (for a result or not), opened with that intent. */
    <T extends Activity> T next(Activity from, Class<T> cls) {
        // Takes the next started intent off the queue, whether or not it was started for a result,
        // so each call consumes one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if nothing was started or if a different activity was.
        assertNotNull(cls.getSimpleName() + " started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    void click(View v) {
        try {
            // Waiting just over half a second keeps the app's double-click filter from dropping
            // back-to-back clicks; an interrupted wait is ignored and the click still happens.
            Thread.sleep(510); // 防连击
        } catch (InterruptedException ignored) {
        }
        v.performClick();
        waitForNetwork();
    }

    void confirmDialog() {
        // Presses the positive button of the most recent dialog, so a dialog must have been shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.md_buttonDefaultPositive).performClick();
        waitForNetwork();
    }

    /**
     * Runs a toolbar menu item by id as if it were chosen, without opening the menu.
     */
    void menu(Activity a, int id) {
        ((Toolbar) view(a, "wellebexToolBar")).getMenu().performIdentifierAction(id, 0);
        waitForNetwork();
    }

    /** The text a user sees (CustomTextView's getText gives only what setPhoneText/setIdCardText kept). */
    static String text(Activity a, String id) {
        // String.valueOf turns missing text into the string "null", so a test assertion fails
        // rather than throwing.
        return String.valueOf(view(a, id).createAccessibilityNodeInfo().getText());
    }

    JSONObject patient(long patId) throws Exception {
        JSONArray all = server.list("patients");
        // Linear scan of the server list, returning the first match or null; tests use null to
        // check a deletion.
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getLong("patId") == patId) return all.getJSONObject(i);
        return null;
    }

    PatientDetailActivity detail(long patId) {
        return open(PatientDetailActivity.class, new Intent(app, PatientDetailActivity.class).putExtra("patientId", patId));
    }
}
