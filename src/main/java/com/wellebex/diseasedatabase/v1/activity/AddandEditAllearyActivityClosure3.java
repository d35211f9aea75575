package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class AddandEditAllearyActivityClosure3 implements View.OnClickListener{

    final AddandEditAllearyActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8066, 1});
    }

    AddandEditAllearyActivityClosure3(AddandEditAllearyActivity activity){
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
