/*
 * Row click listener for the fragment's list. It extends OnItemClickEffectiveListener, so clicks
 * arrive through onItemClickEffective rather than a plain onItemClick override.
 */
package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class DeptDocListFragmentClosure7 extends OnItemClickEffectiveListener {
    final DeptDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{9787, 1});
    }

    DeptDocListFragmentClosure7(DeptDocListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Gets the clicked position and row id together with the adapter view, so the row's item can
     * be looked up there.
     */
    public native void onItemClickEffective(AdapterView<?> adapterView, View view, int position, long id);
}
