package com.wellebex.iguide.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class BodyClickFragmentClosure2 extends OnItemClickEffectiveListener {
    final BodyClickFragment fragment;

    static {
        fixHelper.fixfunc(new int[] { 6360, 1 });
    }

    BodyClickFragmentClosure2(BodyClickFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);
}
