package com.wellebex.patient.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

/**
 * @description 列表点击事件
 */
class PatientListForSelectActivityClosure1x1 extends OnItemClickEffectiveListener {
    final PatientListForSelectActivityClosure parent;

    static {
        fixHelper.fixfunc(new int[]{6630, 1});
    }

    PatientListForSelectActivityClosure1x1(PatientListForSelectActivityClosure parent) {
        super();
        this.parent = parent;
    }

    @Override
    public native void onItemClickEffective(AdapterView<?> adapterView, View view, int position, long id);
}
