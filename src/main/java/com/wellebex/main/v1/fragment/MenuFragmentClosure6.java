package com.wellebex.main.v1.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

class MenuFragmentClosure6 implements DialogInterface.OnDismissListener {
    final MenuFragment fragment;
    final String downloadPath;
    final boolean isFource;

    static {
        fixHelper.fixfunc(new int[]{3606, 1});
    }

    MenuFragmentClosure6(MenuFragment fragment, String downloadPath, boolean isFource) {
        this.fragment = fragment;
        this.downloadPath = downloadPath;
        this.isFource = isFource;
    }

    @Override
    public native void onDismiss(DialogInterface dialog);
}
