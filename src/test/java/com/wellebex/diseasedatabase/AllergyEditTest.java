/*
 * Edits the first allergy of the default patient, then adds a second one, walking through the
 * form, the history list, the edit screen and the allergen picker. Each child screen's result is
 * passed to its parent with handBack. Each save is checked in the allergicHistory of the first
 * narrateRecords entry. Finally back returns the list's result to the form, whose summary names
 * both allergens.
 */
package com.wellebex.diseasedatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.diagnosis.v1.activity.DiagnosisEntryActivity;
import com.wellebex.diseasedatabase.v1.activity.AddandEditAllearyActivity;
import com.wellebex.diseasedatabase.v1.activity.AllearySelectListActivity;
import com.wellebex.diseasedatabase.v1.activity.SicknessHistoryListActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Allergies: the form's 过敏史 list -> edit one (another allergen) or add one (allergen and date required). */
public class AllergyEditTest extends DiseaseTestBase {

    /** Picks row n of the allergen list opened from the edit screen and hands the pick back. */
    private void pickAllergen(AddandEditAllearyActivity edit, int row) {
        view(edit, "selectAllearyRL").performClick();
        AllearySelectListActivity select = opened(edit, AllearySelectListActivity.class);
        ListView list = (ListView) view(select, "allerarListResultLv");
        assertEquals(9, list.getAdapter().getCount()); // 药物 3, 食物 2, 环境 1, with their headers
        // Row numbers count headers too: with headers at rows 0, 4 and 7, row 6 is the second food
        // and row 8 the only environment allergen.
        pickRow(list, row);
        handBack(edit, select);
    }

    /**
     * Presses save and waits for the request before handing the edit screen's result to the list,
     * so the result is read only after the server replied.
     */
    private void saved(Activity list, Activity edit) {
        ((Toolbar) view(edit, "wellebexToolBar")).getMenu().performIdentifierAction(R.id.diseaseMenuSave, 0);
        waitForNetwork();
        handBack(list, edit);
    }

    @Test
    public void changesAnAllergyAndAddsAnother() throws Exception {
        DiagnosisEntryActivity form = openForm();
        SicknessHistoryListActivity list = openHistory(form, "allergyContianer");
        row(list, 0, R.id.allearyeditIm).performClick();
        AddandEditAllearyActivity edit = opened(list, AddandEditAllearyActivity.class);
        assertEquals("青霉素", ((TextView) view(edit, "allearyResitionTv")).getText().toString());
        pickAllergen(edit, 6); // 食物: 花生
        saved(list, edit);
        // The edited entry keeps its sicknessId 2, while its source and allergyCode follow the new
        // pick.
        JSONArray allergies = server.list("narrateRecords").getJSONObject(0).getJSONArray("allergicHistory");
        assertEquals("花生", allergies.getJSONObject(0).getString("allergicSource"));
        assertEquals("F02", allergies.getJSONObject(0).getString("allergyCode"));
        assertEquals(2L, allergies.getJSONObject(0).getLong("sicknessId"));

        ((Toolbar) view(list, "wellebexToolBar")).getMenu().performIdentifierAction(R.id.diseaseMenuAdd, 0);
        AddandEditAllearyActivity add = opened(list, AddandEditAllearyActivity.class);
        ((Toolbar) view(add, "wellebexToolBar")).getMenu().performIdentifierAction(R.id.diseaseMenuSave, 0);
        // A new allergy is checked allergen first, then date, each failure giving its own toast.
        assertEquals("请选择过敏源", ShadowToast.getTextOfLatestToast());
        pickAllergen(add, 8); // 环境: 花粉
        ((Toolbar) view(add, "wellebexToolBar")).getMenu().performIdentifierAction(R.id.diseaseMenuSave, 0);
        assertEquals("请选择过敏时间", ShadowToast.getTextOfLatestToast());
        view(add, "selectAllearyDateRL").performClick();
        // Confirming the date dialog without changing it fills the date, which clears the last
        // check.
        ShadowDialog.getLatestDialog().findViewById(R.id.graDialogBtnOk).performClick();
        saved(list, add);
        assertTrue(add.isFinishing());
        // The added allergy is appended, giving two entries.
        assertEquals(2, server.list("narrateRecords").getJSONObject(0).getJSONArray("allergicHistory").length());
        back(form, list);
        assertEquals("花生、花粉", ((TextView) view(form, "allergyDescribeTv")).getText().toString());
    }
}
