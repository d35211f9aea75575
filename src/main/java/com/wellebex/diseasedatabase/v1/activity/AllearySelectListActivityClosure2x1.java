/*
 * Click handler on the fail view of the allergen list that retries the request through the owning
 * callback's activity.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class AllearySelectListActivityClosure2x1 implements View.OnClickListener{

    final AllearySelectListActivityClosure2 listener;

    static {
        fixHelper.fixfunc(new int[]{9282, 1});
    }

    AllearySelectListActivityClosure2x1(AllearySelectListActivityClosure2 listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        AllearySelectListActivity.access$900(listener.activity);
    }
}
