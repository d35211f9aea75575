/*
 * Change listener for one column. It forwards every wheel movement to that column's adapter,
 * adding the column index, the dialog's full adapter list and its wheel container so the adapter
 * can update the later columns.
 */
package com.wellebex.bridge.wigdet.multiWheelDialog;

import com.ali.fixHelper;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.ui.wheel.AbstractWheel;
import com.wellebex.ui.wheel.OnWheelChangedListener;

class MultiWheelDialogClosure3 implements OnWheelChangedListener {
    final MultiWheelDialog dialog;
    /**
     * Column position fixed at creation. It equals both the wheel's child index and its adapter's
     * list index.
     */
    final int index;
    final MultiWheelBaseAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{1087, 1});
    }

    MultiWheelDialogClosure3(MultiWheelDialog pDialog, int i, MultiWheelBaseAdapter adapter1) {
    	super();
        dialog = pDialog;
        index = i;
        adapter = adapter1;
    }

    @Override
    public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
        adapter.onChanged(wheel, oldValue, newValue, index, MultiWheelDialog.access$300(dialog), MultiWheelDialog.access$400(dialog));
    }
}
