/*
 * Retry click for a failed full-disease request. It reruns only getAllSicknessList, so the common
 * group already in the map is kept.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class SicknessSelectActivityClosure2x1 implements View.OnClickListener {
    final SicknessSelectActivityClosure2 listener;

    SicknessSelectActivityClosure2x1(SicknessSelectActivityClosure2 listener) {
        this.listener = listener;
    }

    static {
        fixHelper.fixfunc(new int[]{6131, 1});
    }

    @Override
    public void onClick(View view) {
        SicknessSelectActivity.access$100(listener.activity);
    }
}
