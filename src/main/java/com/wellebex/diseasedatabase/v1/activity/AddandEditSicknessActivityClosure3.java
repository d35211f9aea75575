package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class AddandEditSicknessActivityClosure3 implements View.OnClickListener{

    final AddandEditSicknessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10377, 1});
    }

    AddandEditSicknessActivityClosure3(AddandEditSicknessActivity activity){
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
