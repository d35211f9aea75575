/*
 * Click handler that opens AllearySelectListActivity for a result, passing it the value returned
 * by AddandEditAllearyActivity.access$100 for this activity as the extra initAllergyCode.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class AddandEditAllearyActivityClosure2 implements View.OnClickListener{

    final AddandEditAllearyActivity activity;

    static {
        // Runs once when the class is first loaded, before any instance is built.
        fixHelper.fixfunc(new int[]{8089, 1});
    }

    AddandEditAllearyActivityClosure2(AddandEditAllearyActivity activity){
        this.activity = activity;
    }

    /**
     * Request code 2 is returned with the picker's result to the activity's onActivityResult,
     * which lets that result be told apart from other requests.
     */
    @Override
    public void onClick(View v) {
        // 选择过敏源(标出原过敏源)
        activity.startActivityForResult(new android.content.Intent(activity, AllearySelectListActivity.class)
                .putExtra("initAllergyCode", AddandEditAllearyActivity.access$100(activity)), 2);
    }
}
