/*
 * Click listener built on OnClickEffectiveListener. It keeps the owning DeptDocListFragment so a
 * click can act on that fragment.
 */
package com.wellebex.office.v1.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class DeptDocListFragmentClosure8 extends OnClickEffectiveListener {
    final DeptDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{6010, 1});
    }

    DeptDocListFragmentClosure8(DeptDocListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The callback that OnClickEffectiveListener calls, with the clicked view.
     */
    public native void onClickEffective(View view);
}
