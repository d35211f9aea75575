package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class OfficeDocListFragmentClosure6 extends OnItemClickEffectiveListener {
    final OfficeDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{828, 1});
    }

    OfficeDocListFragmentClosure6(OfficeDocListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public native void onItemClickEffective(AdapterView<?> adapterView, View view, int position, long id);
}
