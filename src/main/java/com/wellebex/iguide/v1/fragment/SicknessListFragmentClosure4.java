/*
 * Passes a tapped symptom's id, its name and the value from getIssId to the host activity, but
 * only when that activity implements ISicknessSelectListener; otherwise the tap has no effect.
 */
package com.wellebex.iguide.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.iguide.v1.listener.ISicknessSelectListener;
import com.wellebex.netbus.v1.response.iguide.DiseaseSymptomsRes;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class SicknessListFragmentClosure4 extends OnItemClickEffectiveListener {
    final SicknessListFragment fragment;

    static {
        fixHelper.fixfunc(new int[] { 2603, 1 });
    }

    SicknessListFragmentClosure4(SicknessListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the adapter that doSuccessEvent filled with DiseaseSymptomsRes
        // entries.
        DiseaseSymptomsRes symptom = (DiseaseSymptomsRes) parent.getAdapter().getItem(position);
        if (SicknessListFragment.access$800(fragment) instanceof ISicknessSelectListener) {
            ((ISicknessSelectListener) SicknessListFragment.access$900(fragment)).selectSickness(symptom.getSympId(), symptom.getSympName(), symptom.getIssId());
        }
    }
}
