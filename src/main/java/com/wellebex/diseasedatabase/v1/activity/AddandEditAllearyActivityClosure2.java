package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;

import com.ali.fixHelper;

class AddandEditAllearyActivityClosure2 implements View.OnClickListener{

    final AddandEditAllearyActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8089, 1});
    }

    AddandEditAllearyActivityClosure2(AddandEditAllearyActivity activity){
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
