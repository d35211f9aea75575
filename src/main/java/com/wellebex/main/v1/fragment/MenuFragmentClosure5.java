/*
 * Dismiss listener that calls MenuFragment.access$1602 with false on its fragment whenever its
 * dialog closes, however it was closed.
 */
package com.wellebex.main.v1.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

class MenuFragmentClosure5 implements DialogInterface.OnDismissListener {
    final MenuFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3742, 1});
    }

    MenuFragmentClosure5(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MenuFragment.access$1602(fragment, false);
    }
}
