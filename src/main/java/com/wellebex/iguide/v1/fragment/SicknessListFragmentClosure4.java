package com.wellebex.iguide.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class SicknessListFragmentClosure4 extends OnItemClickEffectiveListener {
    final SicknessListFragment fragment;

    static {
        fixHelper.fixfunc(new int[] { 2603, 1 });
    }

    SicknessListFragmentClosure4(SicknessListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);
}
