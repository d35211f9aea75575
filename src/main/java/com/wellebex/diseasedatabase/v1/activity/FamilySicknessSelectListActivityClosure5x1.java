/*
 * Retry for a failed common-disease request: a click restarts the whole load with
 * getCommonSicknessList. That call clears sicknessMap and fetches the common list before the full
 * one.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class FamilySicknessSelectListActivityClosure5x1 implements View.OnClickListener {
    final FamilySicknessSelectListActivityClosure5 requestListener;

    static {
        fixHelper.fixfunc(new int[]{3088, 1});
    }

    FamilySicknessSelectListActivityClosure5x1(FamilySicknessSelectListActivityClosure5 requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public void onClick(View view) {
        FamilySicknessSelectListActivity.access$900(requestListener.activity);
    }
}
