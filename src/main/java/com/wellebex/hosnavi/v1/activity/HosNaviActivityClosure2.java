package com.wellebex.hosnavi.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class HosNaviActivityClosure2 extends OnClickEffectiveListener{
	
	final HosNaviActivity activity;

	
	// binds the native method implementations
	static {
        fixHelper.fixfunc(new int[]{1449, 1});
    }
	HosNaviActivityClosure2(HosNaviActivity paramHosNaviActivity) {
        this.activity = paramHosNaviActivity;
    }
	@Override
	public native void onClickEffective(View v);

}
