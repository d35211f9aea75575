package com.wellebex.hosnavi.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class HosBuildActivityClosure4 extends OnClickEffectiveListener {
    final HosBuildActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7943, 1});
    }

    HosBuildActivityClosure4(HosBuildActivity activity) {
        super();
        this.activity = activity;
    }
	
	@Override
	public native void onClickEffective(View v);

}
