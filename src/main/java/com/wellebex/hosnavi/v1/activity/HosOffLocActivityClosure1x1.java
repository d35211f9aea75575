/*
 * Retry click listener for the department fail view. It reaches the activity through the outer
 * request listener and calls getHosNaviOffLocRes, which shows progress and resends the request for
 * the same campus.
 */
package com.wellebex.hosnavi.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class HosOffLocActivityClosure1x1 extends OnClickEffectiveListener {
    final HosOffLocActivityClosure outer;
    
    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{4253, 1});
    }
    HosOffLocActivityClosure1x1(HosOffLocActivityClosure paramHosOffLocActivityClosure) {
        this.outer = paramHosOffLocActivityClosure;
    }  
    @Override
	public void onClickEffective(View v) {
		// 重新加载
		outer.activity.getHosNaviOffLocRes();
	}
}
