/*
 * Retry click for a failed common-disease request. It reruns getCommonSicknessList, which clears
 * the map and starts the whole two-step load again.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class SicknessSelectActivityClosure1x1 implements View.OnClickListener {
    final SicknessSelectActivityClosure listener;

    SicknessSelectActivityClosure1x1(SicknessSelectActivityClosure listener) {
        this.listener = listener;
    }

    static {
        fixHelper.fixfunc(new int[]{3008, 1});
    }

    @Override
    public void onClick(View view) {
        SicknessSelectActivity.access$300(listener.activity);
    }
}
