/*
 * Item selection listener for a CustomSpinnper. It holds the owning DeptDocListFragment, so a
 * chosen position can be applied to that fragment's filter state.
 */
package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.base.view.CustomSpinnper;

class DeptDocListFragmentClosure3 implements CustomSpinnper.OnItemSeletedListener {
    final DeptDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{9618, 1});
    }

    DeptDocListFragmentClosure3(DeptDocListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Gets the adapter view, the row view, the selected position and the row id from the spinner.
     */
    public native void onItemSeleted(AdapterView<?> adapterView, View view, int position, long id);
}
