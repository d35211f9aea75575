/*
 * Forwards a tap on a doctor row to the parent activity, but only when that activity implements
 * IOfficeDocListener.
 */
package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.office.v1.listener.IOfficeDocListener;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class OfficeDocListFragmentClosure6 extends OnItemClickEffectiveListener {
    final OfficeDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{828, 1});
    }

    OfficeDocListFragmentClosure6(OfficeDocListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClickEffective(AdapterView<?> adapterView, View view, int position, long id) {
        // Taps whose item is not a doctor entry are ignored. So are taps when the parent does not
        // implement the listener, which the code reads once to check and again to call.
        Object item = adapterView.getItemAtPosition(position);
        if (item instanceof HosDoctorListPageDocRes && OfficeDocListFragment.access$1000(fragment) instanceof IOfficeDocListener) {
            ((IOfficeDocListener) OfficeDocListFragment.access$1100(fragment)).onSelectOfficeDocInfo((HosDoctorListPageDocRes) item);
        }
    }
}
