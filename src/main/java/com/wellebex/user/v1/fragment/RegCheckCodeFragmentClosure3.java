package com.wellebex.user.v1.fragment;

import android.view.View;

import com.ali.fixHelper;

class RegCheckCodeFragmentClosure3 implements View.OnClickListener {
    final RegCheckCodeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3587, 1});
    }

    RegCheckCodeFragmentClosure3(RegCheckCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
