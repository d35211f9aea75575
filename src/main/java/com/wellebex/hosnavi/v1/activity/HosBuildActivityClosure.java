package com.wellebex.hosnavi.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class HosBuildActivityClosure implements AdapterView.OnItemClickListener {
    final HosBuildActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7925, 1});
    }

    HosBuildActivityClosure(HosBuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
}
