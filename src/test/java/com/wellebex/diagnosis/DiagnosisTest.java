/*
 * Drives the pre-consultation form in Robolectric and checks what the test server stores. One test
 * comes through openForm, which logs in and opens record 9001. The other builds
 * DiagnosisEntryActivity straight from an intent for patient 1002 and record 9002. Views are found
 * by id name and submission goes through the toolbar menu followed by waitForNetwork. Outcomes are
 * read from the latest toast and from the server's narrateRecords list.
 */
package com.wellebex.diagnosis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.diagnosis.v1.activity.DiagnosisEntryActivity;
import com.wellebex.diseasedatabase.DiseaseTestBase;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Pre-consultation form: home item 诊前问诊 (login) -> the last record of the default patient, edited and submitted. */
public class DiagnosisTest extends DiseaseTestBase {

    private static String text(Activity a, String id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    /**
     * Every child is cast to RadioButton, so the group must hold only radio buttons; if no label
     * matches, nothing gets checked.
     */
    private static void chooseDuration(Activity a, String name) {
        RadioGroup group = (RadioGroup) view(a, "timeRadioGroup");
        for (int i = 0; i < group.getChildCount(); i++) {
            if (name.equals(((RadioButton) group.getChildAt(i)).getText().toString())) group.check(group.getChildAt(i).getId());
        }
    }

    /**
     * Waiting after the menu action lets the submit request and its response run before the caller
     * reads toasts or server state.
     */
    private void submit(Activity a) {
        ((Toolbar) view(a, "wellebexToolBar")).getMenu().performIdentifierAction(R.id.diagnosisMenuSubmit, 0);
        waitForNetwork();
    }

    /**
     * Scans the server's narrateRecords for the given narrateId and fails with that id when none
     * is found, so a save that never reached the server fails clearly.
     */
    private JSONObject record(long narrateId) throws Exception {
        for (int i = 0; i < server.list("narrateRecords").length(); i++) {
            if (server.list("narrateRecords").getJSONObject(i).getLong("narrateId") == narrateId) return server.list("narrateRecords").getJSONObject(i);
        }
        throw new AssertionError("no record " + narrateId);
    }

    @Test
    public void submitsTheEditedFormWithItsHistories() throws Exception {
        DiagnosisEntryActivity form = openForm();
        assertEquals("张三", text(form, "nameTv"));
        assertEquals("间断头痛一周，午后加重", text(form, "describeEt"));
        assertEquals("高血压", text(form, "medicalHistoryDescribeTv"));
        assertEquals("青霉素", text(form, "allergyDescribeTv"));
        ((TextView) view(form, "describeEt")).setText("头痛两周，伴恶心");
        chooseDuration(form, "1个月以内");
        // the allergy list comes back edited from the history screen
        view(form, "allergyContianer").performClick();
        // The allergy container starts the history screen for a result; its extras carry
        // sicknessType as the string "2" and the patient id 1001.
        Intent history = shadowOf(form).getNextStartedActivity();
        assertEquals("com.wellebex.diseasedatabase.v1.activity.SicknessHistoryListActivity", history.getComponent().getClassName());
        assertEquals("2", history.getStringExtra("sicknessType"));
        assertEquals(1001L, history.getLongExtra("patId", 0));
        // Builds the reply the history screen would send: the whole edited allergy list as a JSON
        // array in narrateSicknessList, here the old 青霉素 plus 花粉.
        Intent edited = new Intent().putExtra("narrateSicknessList", "[{\"sicknessType\":2,\"allergicSource\":\"青霉素\"},{\"sicknessType\":2,\"allergicSource\":\"花粉\"}]");
        shadowOf(form).receiveResult(history, Activity.RESULT_OK, edited);
        // The form rebuilds its summary from the returned list, joining the allergicSource values
        // with 、.
        assertEquals("青霉素、花粉", text(form, "allergyDescribeTv"));
        submit(form);
        assertEquals("问诊信息已提交", ShadowToast.getTextOfLatestToast());
        JSONObject saved = record(9001);
        assertEquals("头痛两周，伴恶心", saved.getString("diseaseDescribe"));
        // The duration radio labelled 1个月以内 is stored as the code "3".
        assertEquals("3", saved.getString("diseaseDuration"));
        assertEquals("花粉", saved.getJSONArray("allergicHistory").getJSONObject(1).getString("allergicSource"));
        assertEquals("高血压", saved.getJSONArray("previousHistory").getJSONObject(0).getString("sicknessName"));
        // saved: leaving asks nothing
        form.finish();
        assertTrue(form.isFinishing());
    }

    @Test
    public void aFormNeedsDescribeAndDurationAndLeavingWithEditsIsConfirmed() throws Exception {
        login();
        // Patient 1002, bizType 2 and bizId 77 are passed directly, and bizId comes back unchanged
        // in the saved record.
        Intent intent = new Intent(app, DiagnosisEntryActivity.class).putExtra("patId", 1002L).putExtra("bizType", 2).putExtra("bizId", 77L);
        DiagnosisEntryActivity form = Robolectric.buildActivity(DiagnosisEntryActivity.class, intent).setup().get();
        waitForNetwork();
        assertEquals("张小明", text(form, "nameTv"));
        assertEquals("无", text(form, "medicalHistoryDescribeTv"));
        submit(form);
        assertEquals("请填写症状描述", ShadowToast.getTextOfLatestToast());
        ((TextView) view(form, "describeEt")).setText("咳嗽三天");
        submit(form);
        assertEquals("请选择患病时长", ShadowToast.getTextOfLatestToast());
        // The call list shows no submit request while either check fails.
        assertEquals(0, Collections.frequency(server.calls, "60250/200"));
        form.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.md_buttonDefaultNegative).performClick(); // 继续填写
        assertFalse(form.isFinishing());
        chooseDuration(form, "3天以内");
        submit(form);
        JSONObject saved = record(9002);
        assertEquals(1002L, saved.getLong("patId"));
        assertEquals(77L, saved.getLong("bizId"));
        assertEquals("咳嗽三天", saved.getString("diseaseDescribe"));
        ((TextView) view(form, "describeEt")).setText("咳嗽三天，夜间加重");
        // Changing the text after a save makes leaving ask again; the positive button closes
        // without sending, so the server keeps the first description.
        form.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.md_buttonDefaultPositive).performClick(); // 离开
        assertTrue(form.isFinishing());
        assertEquals("咳嗽三天", record(9002).getString("diseaseDescribe"));
    }
}
