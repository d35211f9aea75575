package com.wellebex.iguide.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class BodySelectFragmentClosure3 extends OnItemClickEffectiveListener {
    final BodySelectFragment fragment;

    static {
        fixHelper.fixfunc(new int[] { 10534, 1 });
    }

    BodySelectFragmentClosure3(BodySelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);
}
