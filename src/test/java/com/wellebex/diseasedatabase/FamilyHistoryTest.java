/*
 * Adds a father's illnesses to an empty family history, then edits them without saving, going
 * through the list, the member picker and the illness picker. Illnesses are chosen in a full list
 * and shown in a selected grid. Saving posts the member with the illness names joined by 、.
 * handBack carries results up through the member screen, then the list, before back hands the
 * list's result to the form.
 */
package com.wellebex.diseasedatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.diagnosis.v1.activity.DiagnosisEntryActivity;
import com.wellebex.diseasedatabase.v1.activity.FamilyMembersActivity;
import com.wellebex.diseasedatabase.v1.activity.FamilySicknessSelectListActivity;
import com.wellebex.diseasedatabase.v1.activity.SicknessHistoryListActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Family history: the form's 家族史 list -> add (a member, then their illnesses) or edit a member's illnesses. */
public class FamilyHistoryTest extends DiseaseTestBase {

    /**
     * Only presses save; callers call waitForNetwork when a request is expected.
     */
    private static void save(Activity a) {
        ((Toolbar) view(a, "wellebexToolBar")).getMenu().performIdentifierAction(R.id.diseaseMenuSave, 0);
    }

    /**
     * Runs pending main-looper work first, so the grid reflects the latest picks before it is
     * read.
     */
    private static GridView selected(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return (GridView) view(a, "hasSelectedGridView");
    }

    @Test
    public void addsAMembersIllnessesAndEditsThem() throws Exception {
        DiagnosisEntryActivity form = openForm();
        SicknessHistoryListActivity list = openHistory(form, "familyHistoryContianer");
        assertEquals(View.VISIBLE, list.findViewById(R.id.wellebexEmptyText).getVisibility());
        ((Toolbar) view(list, "wellebexToolBar")).getMenu().performIdentifierAction(R.id.diseaseMenuAdd, 0);
        FamilyMembersActivity members = opened(list, FamilyMembersActivity.class);
        ListView relations = (ListView) view(members, "familyMemberLvList");
        // Five relations are offered; row 0 opens the illness picker for 父亲.
        assertEquals(5, relations.getAdapter().getCount());
        pickRow(relations, 0); // 父亲
        FamilySicknessSelectListActivity sickness = opened(members, FamilySicknessSelectListActivity.class);
        assertEquals("父亲的疾病", ((TextView) view(sickness, "wellebexToolBarTitle")).getText().toString());
        save(sickness);
        assertEquals("请选择疾病", ShadowToast.getTextOfLatestToast());
        ListView all = (ListView) view(sickness, "sicknessListResultLv");
        pickRow(all, 1); // 高血压
        pickRow(all, 2); // 糖尿病
        pickRow(all, 1); // 高血压 again: no double
        // Trace: 高血压, 糖尿病, then 高血压 again leaves two entries, because an illness already selected
        // is not added twice.
        assertEquals(2, selected(sickness).getAdapter().getCount());
        assertEquals(View.VISIBLE, view(sickness, "hasSelectedLL").getVisibility());
        // Tapping an entry in the selected grid removes it, so after 冠心病 is added the selection is
        // 高血压 and 冠心病.
        pickRow(selected(sickness), 1); // 糖尿病 taken off
        pickRow(all, 3); // 冠心病
        save(sickness);
        waitForNetwork();
        JSONArray family = server.list("narrateRecords").getJSONObject(0).getJSONArray("familyHistory");
        assertEquals("父亲", family.getJSONObject(0).getString("familyMember"));
        assertEquals("高血压、冠心病", family.getJSONObject(0).getString("memberSickness"));
        // The member screen finishes once it gets the illness result, and its own result then
        // refreshes the list.
        handBack(members, sickness);
        assertTrue(members.isFinishing());
        handBack(list, members);
        assertEquals("父亲", ((TextView) row(list, 0, R.id.historyNameTv)).getText().toString());

        // edit: the member's illnesses straight away; leaving unsaved asks first
        row(list, 0, R.id.historyeditIm).performClick();
        FamilySicknessSelectListActivity edit = opened(list, FamilySicknessSelectListActivity.class);
        assertEquals(2, selected(edit).getAdapter().getCount());
        // Removing an entry and leaving with the positive button discards the change: the server
        // still has both illnesses.
        pickRow(selected(edit), 0);
        edit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.md_buttonDefaultPositive).performClick();
        assertTrue(edit.isFinishing());
        assertEquals("高血压、冠心病", server.list("narrateRecords").getJSONObject(0).getJSONArray("familyHistory").getJSONObject(0).getString("memberSickness"));
        back(form, list);
        // The form writes each member as name, colon, then illnesses.
        assertEquals("父亲:高血压、冠心病", ((TextView) view(form, "familyHistoryDescribeTv")).getText().toString());
    }
}
