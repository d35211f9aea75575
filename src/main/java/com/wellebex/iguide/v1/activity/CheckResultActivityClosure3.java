package com.wellebex.iguide.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class CheckResultActivityClosure3 extends OnItemClickEffectiveListener{
    final CheckResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8768, 1});
    }

    CheckResultActivityClosure3(CheckResultActivity activity){
        this.activity=activity;
    }
    @Override
    public native void onItemClickEffective(AdapterView<?> adapterView, View view, int i, long l);
}
