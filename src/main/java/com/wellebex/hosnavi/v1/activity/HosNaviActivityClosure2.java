/*
 * Click listener on the campus list's fail view. It reloads the list by calling
 * HosNaviActivity.loadHosAreaList through its accessor, which restarts the progress indicator and
 * sends the request again.
 */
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
	public void onClickEffective(View v) {
		// 重新加载院区
		HosNaviActivity.access$200(activity);
	}

}
