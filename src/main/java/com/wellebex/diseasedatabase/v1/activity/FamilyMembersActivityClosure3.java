package com.wellebex.diseasedatabase.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class FamilyMembersActivityClosure3 extends OnItemClickEffectiveListener {
    final FamilyMembersActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2542, 1});
    }

    FamilyMembersActivityClosure3(FamilyMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onItemClickEffective(AdapterView<?> adapterView, View view, int position, long id);
}
