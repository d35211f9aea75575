/*
 * Deletes the only allergy from the history list opened from the form. It then checks the deletion
 * on the server, in the list's empty view and on the form.
 */
package com.wellebex.diseasedatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.diagnosis.v1.activity.DiagnosisEntryActivity;
import com.wellebex.diseasedatabase.v1.activity.SicknessHistoryListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A patient's histories: from the pre-consultation form to a history list, edited, back to the form. */
public class DiseaseHistoryTest extends DiseaseTestBase {

    @Test
    public void deletesAnAllergyAndTheFormShowsIt() throws Exception {
        DiagnosisEntryActivity form = openForm();
        SicknessHistoryListActivity allergies = openHistory(form, "allergyContianer");
        assertEquals("过敏史", ((TextView) view(allergies, "wellebexToolBarTitle")).getText().toString());
        assertEquals("青霉素", ((TextView) row(allergies, 0, R.id.allerayNameTv)).getText().toString());
        row(allergies, 0, R.id.allearydeleteIm).performClick();
        // Deletion runs only after the confirm dialog's positive button, and waitForNetwork lets
        // the delete request finish.
        ShadowDialog.getLatestDialog().findViewById(R.id.md_buttonDefaultPositive).performClick();
        waitForNetwork();
        // The first record's allergicHistory is now empty.
        assertEquals(0, server.list("narrateRecords").getJSONObject(0).getJSONArray("allergicHistory").length());
        assertEquals(View.VISIBLE, allergies.findViewById(R.id.wellebexEmptyText).getVisibility());
        back(form, allergies);
        // With no allergies left, the form shows 无.
        assertEquals("无", ((TextView) view(form, "allergyDescribeTv")).getText().toString());
        // The other-information fragment held in diagnosisOtherContainer reports isEidted as true
        // after the history changed.
        assertTrue(((com.wellebex.diagnosis.v1.observer.IDiagnosisSubmitObserver) form.getSupportFragmentManager()
                .findFragmentById(R.id.diagnosisOtherContainer)).isEidted());
    }
}
