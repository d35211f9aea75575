/*
 * Adds and edits past illnesses of the default patient, who starts with one entry, 高血压. Adding
 * goes through the list, the edit screen, the illness picker and then the date dialog. Saves are
 * checked in the previousHistory of the first narrateRecords entry. Leaving with unsaved input
 * goes through a confirm dialog whose negative button keeps editing and whose positive button
 * discards.
 */
package com.wellebex.diseasedatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.diagnosis.v1.activity.DiagnosisEntryActivity;
import com.wellebex.diseasedatabase.v1.activity.AddandEditSicknessActivity;
import com.wellebex.diseasedatabase.v1.activity.SicknessHistoryListActivity;
import com.wellebex.diseasedatabase.v1.activity.SicknessSelectActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Past illnesses: the form's 既往病史 list -> add (pick an illness, a date) or edit an illness, saved on the server. */
public class SicknessEditTest extends DiseaseTestBase {

    /**
     * Only presses save; the test calls waitForNetwork itself when a request is expected.
     */
    private static void save(AddandEditSicknessActivity edit) {
        ((Toolbar) view(edit, "wellebexToolBar")).getMenu().performIdentifierAction(R.id.diseaseMenuSave, 0);
    }

    /**
     * Reads the server's list anew on each call, so it reflects the latest save.
     */
    private JSONArray previous() throws Exception {
        return server.list("narrateRecords").getJSONObject(0).getJSONArray("previousHistory");
    }

    @Test
    public void addsAPickedIllnessAndTheFormListsIt() throws Exception {
        DiagnosisEntryActivity form = openForm();
        SicknessHistoryListActivity list = openHistory(form, "medicalHistoryContianer");
        ((Toolbar) view(list, "wellebexToolBar")).getMenu().performIdentifierAction(R.id.diseaseMenuAdd, 0);
        AddandEditSicknessActivity add = opened(list, AddandEditSicknessActivity.class);
        view(add, "selectSicknessRL").performClick();
        SicknessSelectActivity select = opened(add, SicknessSelectActivity.class);
        ListView sicknesses = (ListView) view(select, "sicknessListResultLv");
        // The 16 rows are a header with 3 common illnesses, then 7 illnesses under 5 letter
        // headers; with the header at row 0, row 2 is the second common illness.
        assertEquals(3 + 1 + 7 + 5, sicknesses.getAdapter().getCount()); // 常见 3, then B G T W X (7 illnesses)
        pickRow(sicknesses, 2); // 常见: 糖尿病
        handBack(add, select);
        assertEquals("糖尿病", ((TextView) view(add, "sicknessNameTv")).getText().toString());
        save(add);
        // The illness is filled, so the date is the check that fails.
        assertEquals("请选择发病时间", ShadowToast.getTextOfLatestToast());
        view(add, "selectSicknessDateRL").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.graDialogBtnOk).performClick();
        // The dialog's OK with an untouched picker sets today, formatted here the same way for
        // comparison.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertEquals(today, ((TextView) view(add, "sicknessshowtimeTv")).getText().toString());
        ((RadioButton) view(add, "sicknessBetterTV")).setChecked(true);
        save(add);
        waitForNetwork();
        assertTrue(add.isFinishing());
        // The new illness is appended after 高血压 as index 1, with its code and happenTime taken
        // from the picks.
        assertEquals(2, previous().length());
        assertEquals("糖尿病", previous().getJSONObject(1).getString("sicknessName"));
        assertEquals("E11", previous().getJSONObject(1).getString("sicknessCode"));
        assertEquals(today, previous().getJSONObject(1).getString("happenTime"));
        handBack(list, add);
        assertEquals(2, ((ListView) view(list, "allergyHisLvList")).getAdapter().getCount());
        back(form, list);
        // The form joins the illness names with 、 in list order.
        assertEquals("高血压、糖尿病", ((TextView) view(form, "medicalHistoryDescribeTv")).getText().toString());
    }

    @Test
    public void editsAnIllnessAndAsksBeforeLeavingUnsaved() throws Exception {
        DiagnosisEntryActivity form = openForm();
        SicknessHistoryListActivity list = openHistory(form, "medicalHistoryContianer");
        // Illness rows use the same edit button id as allergy rows.
        row(list, 0, R.id.allearyeditIm).performClick();
        AddandEditSicknessActivity edit = opened(list, AddandEditSicknessActivity.class);
        assertEquals("高血压", ((TextView) view(edit, "sicknessNameTv")).getText().toString());
        // The edit screen opens pre-filled with the stored entry's situation and operation
        // choices.
        assertTrue(((RadioButton) view(edit, "sicknessBetterTV")).isChecked());
        assertTrue(((RadioButton) view(edit, "noOperationTV")).isChecked());
        ((RadioButton) view(edit, "sicknessCureTV")).setChecked(true);
        edit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.md_buttonDefaultNegative).performClick(); // 继续编辑
        // The negative button keeps the screen and the unsaved change, which the next save then
        // sends.
        assertFalse(edit.isFinishing());
        save(edit);
        waitForNetwork();
        assertTrue(edit.isFinishing());
        assertEquals(1, previous().length());
        // The cured radio is stored as 治愈, and the entry keeps sicknessId 1 instead of becoming a
        // second entry.
        assertEquals("治愈", previous().getJSONObject(0).getString("currentSituation"));
        assertEquals(1, previous().getJSONObject(0).getLong("sicknessId"));
        // a new one left without saving
        ((Toolbar) view(list, "wellebexToolBar")).getMenu().performIdentifierAction(R.id.diseaseMenuAdd, 0);
        AddandEditSicknessActivity add = opened(list, AddandEditSicknessActivity.class);
        save(add);
        assertEquals("请选择疾病", ShadowToast.getTextOfLatestToast());
        ((TextView) view(add, "SymptomDescriptionTv")).setText("偶有头晕");
        // Typed input counts as an unsaved edit, so leaving a new illness that has only a symptom
        // asks first; the positive button leaves without adding anything.
        add.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.md_buttonDefaultPositive).performClick(); // 离开
        assertTrue(add.isFinishing());
        assertEquals(1, previous().length());
    }
}
