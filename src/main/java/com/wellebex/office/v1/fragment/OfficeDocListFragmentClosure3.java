package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.base.view.CustomSpinnper;

class OfficeDocListFragmentClosure3 implements CustomSpinnper.OnItemSeletedListener {
    final OfficeDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{850, 1});
    }

    OfficeDocListFragmentClosure3(OfficeDocListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onItemSeleted(AdapterView<?> parent, View view, int position, long id);
}
