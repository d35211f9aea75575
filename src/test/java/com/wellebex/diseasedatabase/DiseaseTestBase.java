package com.wellebex.diseasedatabase;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.diagnosis.v1.activity.DiagnosisEntryActivity;
import com.wellebex.diseasedatabase.v1.activity.SicknessHistoryListActivity;
import com.wellebex.main.v1.activity.MainActivity;
import com.wellebex.test.AppTestBase;


/** The patient's histories are reached from the pre-consultation form (home 诊前问诊): the form, its history lists. */
public abstract class DiseaseTestBase extends AppTestBase {

    /**
     * Logs in first, then reaches the form through the home grid item 诊前问诊.
     */
    protected DiagnosisEntryActivity openForm() {
        login();
        MainActivity main = launch(MainActivity.class).get();
        naviItem(main, "诊前问诊").performClick();
        return opened(main, DiagnosisEntryActivity.class);
    }

    /** Opens the history list behind a container of the form's other information. */
    protected SicknessHistoryListActivity openHistory(DiagnosisEntryActivity form, String container) {
        view(form, container).performClick();
        return opened(form, SicknessHistoryListActivity.class);
    }

    /** Finishes the history list and hands its result back to the form. */
    protected static void back(DiagnosisEntryActivity form, Activity list) {
        // Robolectric does not pass results between activities by itself. The list is finished,
        // then its result code and intent go to the form by hand, with an intent naming the list's
        // class as the one started.
        list.finish();
        Intent started = new Intent(form, list.getClass());
        shadowOf(form).receiveResult(started, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /**
     * All history lists here use the list id allergyHisLvList. populateItems lays the rows out so
     * getChildAt can return them.
     */
    protected static View row(Activity a, int position, int id) {
        ListView list = (ListView) view(a, "allergyHisLvList");
        shadowOf(list).populateItems();
        return list.getChildAt(position).findViewById(id);
    }


    /** Hands the result of the screen "from" back to the screen "to" that started it for a result. */
    protected static void handBack(Activity to, Activity from) {
        // The request intent is the one "to" recorded as started for a result. Unlike back, "from"
        // is not finished here.
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }
}
