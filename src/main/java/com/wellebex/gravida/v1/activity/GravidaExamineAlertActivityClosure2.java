/*
 * Spinner selection listener for GravidaExamineAlertActivity that maps a chosen position to a week
 * and passes that week's id and the position to access$1100.
 */
package com.wellebex.gravida.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.base.view.CustomSpinnper;
import com.wellebex.netbus.v1.response.gravida.GravidaWeekRes;

import java.util.List;

class GravidaExamineAlertActivityClosure2 implements CustomSpinnper.OnItemSeletedListener {
    final GravidaExamineAlertActivity activity;

    GravidaExamineAlertActivityClosure2(GravidaExamineAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSeleted(AdapterView<?> adapterView, View view, int position, long id) {
        List weeks = GravidaExamineAlertActivity.access$1000(activity);
        // A null list from access$1000 means the selection is dropped; otherwise position 3 reads
        // the fourth entry.
        if (weeks != null) {
            GravidaWeekRes week = (GravidaWeekRes) weeks.get(position);
            GravidaExamineAlertActivity.access$1100(activity, week.getId(), position);
        }
    }

}
