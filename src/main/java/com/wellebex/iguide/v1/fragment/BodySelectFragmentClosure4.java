package com.wellebex.iguide.v1.fragment;

import android.view.View;

import com.ali.fixHelper;

class BodySelectFragmentClosure4 implements View.OnClickListener {
    final BodySelectFragment fragment;

    static {
        fixHelper.fixfunc(new int[] { 10484, 1 });
    }

    BodySelectFragmentClosure4(BodySelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
