/*
 * Dialog callback for the delete confirmation shown on a long press in PatientListActivity: only
 * the positive button acts, and it sends the delete request for the captured patient id.
 */
package com.wellebex.patient.v1.activity;

import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.ui.materialdialogs.MaterialDialog;

/**
 * @description 删除就诊人
 */
class PatientListActivityClosure4x1 extends MaterialDialog.ButtonCallback {
    final AdapterView.OnItemLongClickListener longClickListener;
    final long patId;

    static {
        fixHelper.fixfunc(new int[]{4781, 1});
    }

    PatientListActivityClosure4x1(AdapterView.OnItemLongClickListener longClickListener, long patId) {
        super();
        this.longClickListener = longClickListener;
        this.patId = patId;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // Uses the dialog's context for the request. PatientListActivityClosure4x1x1 handles the
        // result and reads patId back from this object.
        PatientRequestManager.deletePatientRes(dialog.getContext(), patId, new PatientListActivityClosure4x1x1(this));
    }
}
