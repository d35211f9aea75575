package com.wellebex.checkreservation.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class CheckReservationListActivityClosure3 extends OnItemClickEffectiveListener {
    final CheckReservationListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{831, 1});
    }

    CheckReservationListActivityClosure3(CheckReservationListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);

}
