package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.base.view.CustomSpinnper;

class OfficeDocListFragmentClosure4 implements CustomSpinnper.OnItemSeletedListener {
    final OfficeDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{852, 1});
    }

    OfficeDocListFragmentClosure4(OfficeDocListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onItemSeleted(AdapterView<?> parent, View view, int position, long id);
}
