package com.wellebex.hosnavi.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class HosAroundActivityClosure extends OnClickEffectiveListener {
    final HosAroundActivity activity;
    final int gcodingId;

    static {
        fixHelper.fixfunc(new int[]{2860, 1});
    }

    HosAroundActivityClosure(HosAroundActivity activity, int gcodingId) {
        super();
        this.activity = activity;
        this.gcodingId = gcodingId;
    }

    @Override
    public native void onClickEffective(View v);
}
