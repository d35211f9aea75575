package com.wellebex.hosnavi.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class HosOffLocActivityClosure3 implements AdapterView.OnItemClickListener {
    final HosOffLocActivity activity;
    
    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{5493, 1});
    }
    HosOffLocActivityClosure3(HosOffLocActivity paramHosOffLocActivity) {
        this.activity = paramHosOffLocActivity;
    }
    @Override
    public native void onItemClick(AdapterView<?> paramAdapterView, View paramView, int position, long rowId);

}
