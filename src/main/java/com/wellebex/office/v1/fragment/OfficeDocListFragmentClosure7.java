/*
 * Reloads the doctor list from the list view when the fail view is tapped.
 */
package com.wellebex.office.v1.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class OfficeDocListFragmentClosure7 extends OnClickEffectiveListener {
    final OfficeDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{624, 1});
    }

    OfficeDocListFragmentClosure7(OfficeDocListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClickEffective(View v) {
        OfficeDocListFragment.access$600(fragment).autoLoadData();
    }
}
