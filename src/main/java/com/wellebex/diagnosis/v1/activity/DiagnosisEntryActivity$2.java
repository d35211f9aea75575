package com.wellebex.diagnosis.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ali.fixHelper;
import com.wellebex.R;

class DiagnosisEntryActivity$2 implements Toolbar.OnMenuItemClickListener {
    final DiagnosisEntryActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3877, 1});
    }

    DiagnosisEntryActivity$2(DiagnosisEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.diagnosisMenuSubmit) {
            DiagnosisEntryActivity.access$400(activity);
            return true;
        }
        return false;
    }
}
