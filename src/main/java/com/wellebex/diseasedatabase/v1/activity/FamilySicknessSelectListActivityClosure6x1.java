/*
 * Retry for a failed full-disease request: a click calls getAllSicknessList again, so the common
 * group already stored in sicknessMap is kept and only the full list is fetched.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class FamilySicknessSelectListActivityClosure6x1 implements View.OnClickListener {
    final FamilySicknessSelectListActivityClosure6 requestListener;

    static {
        fixHelper.fixfunc(new int[]{945, 1});
    }

    FamilySicknessSelectListActivityClosure6x1(FamilySicknessSelectListActivityClosure6 requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public void onClick(View view) {
        FamilySicknessSelectListActivity.access$700(requestListener.activity);
    }
}
